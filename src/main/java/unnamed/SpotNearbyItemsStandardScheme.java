/*
 * Reads and writes a LookupResult whose one member, spotNearbyItems, is a list of SpotItemLocation
 * entries, each handled by its own read or write. read loops over fields until one has b equal to
 * 0, then validates. write validates first and emits the list only when it is not null.
 */
package unnamed;

import java.util.ArrayList;

final class SpotNearbyItemsStandardScheme extends StandardScheme {
   private SpotNearbyItemsStandardScheme() {
   }

   SpotNearbyItemsStandardScheme(byte marker) {
      this();
   }

   @Override
   public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
      LookupResult result = (LookupResult)struct;
      iprot.f();

      while(true) {
         org.apache.thrift.protocol.TField schemeField = iprot.h();
         if (schemeField.b == 0) {
            iprot.g();
            LookupResult.validate();
            return;
         }

         switch(schemeField.c) {
         case 1:
            if (schemeField.b == 15) {
               org.apache.thrift.protocol.TList list = iprot.j();
               // The list is sized from list.b, and the loop reads exactly that many entries in
               // stream order. A count of 0 leaves an empty list rather than null.
               result.spotNearbyItems = new ArrayList<>(list.b);

               for(int i = 0; i < list.b; ++i) {
                  SpotItemLocation element = new SpotItemLocation();
                  element.read(iprot);
                  result.spotNearbyItems.add(element);
               }
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
         default:
            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
         }
      }
   }

   @Override
   public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
      LookupResult result = (LookupResult)struct;
      LookupResult.validate();
      // the struct descriptor is loaded but not handed to the protocol
      org.apache.thrift.protocol.TStruct structDesc = LookupResult.STRUCT_DESC;
      oprot.a();
      if (result.spotNearbyItems != null) {
         oprot.a(LookupResult.SPOT_NEARBY_ITEMS_FIELD_DESC);
         // The element code 12 and the current size go out before the entries, so write and read
         // agree on how many entries follow.
         oprot.a(new org.apache.thrift.protocol.TList((byte)12, result.spotNearbyItems.size()));
         for (SpotItemLocation element : result.spotNearbyItems) {
            element.write(oprot);
         }
      }

      oprot.c();
      oprot.b();
   }
}
