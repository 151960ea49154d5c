/*
 * Encodes a LookupResult as a one-bit set. When bit 0 is on, the list size follows, then each
 * SpotItemLocation in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;

final class SpotNearbyItemsTupleScheme extends TupleScheme {
   private SpotNearbyItemsTupleScheme() {
   }

   SpotNearbyItemsTupleScheme(byte marker) {
      this();
   }

   @Override
   public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
      LookupResult result = (LookupResult)struct;
      org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)prot;
      BitSet incoming = tuple.b(1);
      if (incoming.get(0)) {
         // The size from tuple.o is wrapped in a TList with code 12, and its b bounds the loop. A
         // new list replaces whatever spotNearbyItems held before.
         org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte)12, tuple.o());
         result.spotNearbyItems = new ArrayList<>(list.b);

         for(int i = 0; i < list.b; ++i) {
            SpotItemLocation element = new SpotItemLocation();
            element.read(tuple);
            result.spotNearbyItems.add(element);
         }
      }

   }

   @Override
   public final void write(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
      LookupResult result = (LookupResult)struct;
      org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)prot;
      BitSet optionals = new BitSet();
      if (result.isSetSpotNearbyItems()) {
         optionals.set(0);
      }

      tuple.a(optionals, 1);
      if (result.isSetSpotNearbyItems()) {
         // The size is written before the entries so read knows how many to consume. A list that
         // is set but empty writes bit 0 and a size of 0.
         tuple.a(result.spotNearbyItems.size());
         for (SpotItemLocation element : result.spotNearbyItems) {
            element.write(tuple);
         }
      }

   }
}
