package unnamed;

import org.apache.thrift.protocol.f;

/**
 * Writes and reads nothing, not even a presence set. Both sides must stay empty together.
 */
final class GetServerTimeArgsTupleScheme extends TupleScheme {

   private GetServerTimeArgsTupleScheme() {}

   @Override
   public final void read(f protocol, TBase base) {}

   @Override
   public final void write(f protocol, TBase base) {}

   GetServerTimeArgsTupleScheme(byte marker) {
      this();
   }
}
