/*
 * Encodes getBalance arguments for the tuple protocol as a one-bit presence mask, followed by the
 * nested request in its own encoding when the bit is set. read consumes the mask and then the
 * request in the same order.
 */
package unnamed;

import java.util.BitSet;

final class GetBalanceArgsTupleScheme extends TupleScheme {
   private GetBalanceArgsTupleScheme() {
   }

   GetBalanceArgsTupleScheme(byte ignored) {
      this();
   }

   public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase base) {
      GetBalanceArgs args = (GetBalanceArgs)base;
      org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)protocol;
      BitSet present = new BitSet();
      if(args.isSetRequest()) {
         present.set(0);
      }

      // Writes the single bit 0, which flags whether a request follows.
      tuple.writeBitSet(present, 1);
      if(args.isSetRequest()) {
         args.request.write(tuple);
      }

   }

   public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase base) throws org.apache.thrift.protocol.TProtocolException {
      GetBalanceArgs args = (GetBalanceArgs)base;
      org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)protocol;
      BitSet present = tuple.readBitSet(1);
      if(present.get(0)) {
         args.request = new Request();
         args.request.read(tuple);
      }

   }
}
