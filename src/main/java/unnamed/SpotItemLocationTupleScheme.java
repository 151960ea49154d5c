/*
 * Encodes a SpotItemLocation as a two-bit set followed by only the values whose bits are set. In
 * both directions bit 0 stands for spotItem and bit 1 for location. The values follow in that same
 * order, so read and write must stay in step.
 */
package unnamed;

import java.util.BitSet;

final class SpotItemLocationTupleScheme extends TupleScheme {
   private SpotItemLocationTupleScheme() {
   }

   SpotItemLocationTupleScheme(byte marker) {
      this();
   }

   @Override
   public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
      SpotItemLocation itemLocation = (SpotItemLocation)struct;
      org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)prot;
      BitSet incoming = tuple.b(2);
      if (incoming.get(0)) {
         itemLocation.spotItem = new SpotItem();
         itemLocation.spotItem.read(tuple);
      }

      if (incoming.get(1)) {
         itemLocation.location = new Location2();
         itemLocation.location.read(tuple);
      }

   }

   @Override
   public final void write(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
      SpotItemLocation itemLocation = (SpotItemLocation)struct;
      org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)prot;
      BitSet optionals = new BitSet();
      if (itemLocation.isSetSpotItem()) {
         optionals.set(0);
      }

      if (itemLocation.isSetLocation()) {
         optionals.set(1);
      }

      // The count 2 matches tuple.b(2) in read. With only location set, the set holds just bit 1,
      // and only location's data follows.
      tuple.a(optionals, 2);
      if (itemLocation.isSetSpotItem()) {
         itemLocation.spotItem.write(tuple);
      }

      if (itemLocation.isSetLocation()) {
         itemLocation.location.write(tuple);
      }

   }
}
