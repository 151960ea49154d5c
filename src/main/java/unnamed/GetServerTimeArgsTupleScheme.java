/*
 * Tuple form of GetServerTimeArgs: both methods are empty, so nothing is read or written, not even
 * a presence bit set.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocol;

final class GetServerTimeArgsTupleScheme extends TupleScheme {

   private GetServerTimeArgsTupleScheme() {}

   @Override
   public final void read(TProtocol protocol, TBase base) {}

   @Override
   public final void write(TProtocol protocol, TBase base) {}

   GetServerTimeArgsTupleScheme(byte marker) {
      this();
   }
}
