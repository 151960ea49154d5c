/*
 * Writes a SpotItem as a six-bit set followed by only the members whose bits are set, and reads it
 * back the same way. Bits 0 to 5 stand for name, phone, category, mid, countryAreaCode and
 * freePhoneCallable, in that order. The values follow in the same order, so both methods must keep
 * the same positions and sequence.
 */
package unnamed;

import java.util.BitSet;

final class SpotItemTupleScheme extends TupleScheme {
   private SpotItemTupleScheme() {
   }

   SpotItemTupleScheme(byte marker) {
      this();
   }

   @Override
   public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
      SpotItem item = (SpotItem)struct;
      org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)prot;
      BitSet incoming = tuple.b(6);
      if (incoming.get(0)) {
         item.name = tuple.r();
      }

      if (incoming.get(1)) {
         item.phone = tuple.r();
      }

      if (incoming.get(2)) {
         item.category = SpotCategory.findByValue(tuple.o());
      }

      if (incoming.get(3)) {
         item.mid = tuple.r();
      }

      if (incoming.get(4)) {
         item.countryAreaCode = tuple.r();
      }

      if (incoming.get(5)) {
         // As in the standard scheme, reading this member also calls setFreePhoneCallableIsSet.
         item.freePhoneCallable = tuple.l();
         item.setFreePhoneCallableIsSet();
      }

   }

   @Override
   public final void write(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
      SpotItem item = (SpotItem)struct;
      org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)prot;
      BitSet optionals = new BitSet();
      if (item.isSetName()) {
         optionals.set(0);
      }

      if (item.isSetPhone()) {
         optionals.set(1);
      }

      if (item.isSetCategory()) {
         optionals.set(2);
      }

      if (item.isSetMid()) {
         optionals.set(3);
      }

      if (item.isSetCountryAreaCode()) {
         optionals.set(4);
      }

      if (item.isSetFreePhoneCallable()) {
         optionals.set(5);
      }

      // The count 6 matches tuple.b(6) in read. With only name and category set, bits 0 and 2 are
      // on, so name's string and then category's getValue number follow, and read fills just those
      // two members.
      tuple.a(optionals, 6);
      if (item.isSetName()) {
         tuple.a(item.name);
      }

      if (item.isSetPhone()) {
         tuple.a(item.phone);
      }

      if (item.isSetCategory()) {
         tuple.a(item.category.getValue());
      }

      if (item.isSetMid()) {
         tuple.a(item.mid);
      }

      if (item.isSetCountryAreaCode()) {
         tuple.a(item.countryAreaCode);
      }

      if (item.isSetFreePhoneCallable()) {
         tuple.a(item.freePhoneCallable);
      }

   }
}
