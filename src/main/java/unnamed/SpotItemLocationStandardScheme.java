/*
 * Reads and writes a SpotItemLocation field by field, handing each nested value to its own read or
 * write. Reading loops over incoming fields until one has b equal to 0, then calls validate.
 * Writing calls validate first and emits only the non-null members, spotItem before location.
 */
package unnamed;

final class SpotItemLocationStandardScheme extends StandardScheme {
   private SpotItemLocationStandardScheme() {
   }

   SpotItemLocationStandardScheme(byte marker) {
      this();
   }

   @Override
   public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
      SpotItemLocation itemLocation = (SpotItemLocation)struct;
      iprot.f();

      while(true) {
         org.apache.thrift.protocol.TField schemeField = iprot.h();
         if (schemeField.b == 0) {
            iprot.g();
            itemLocation.validate();
            return;
         }

         // Cases 2 and 11 match the ids in SpotItemLocationField, and each fills its member only
         // when b is 12. A field with the right id but another b, or any unknown id, is passed
         // with its b to TProtocolUtil.a instead, and the member stays as it was.
         switch(schemeField.c) {
         case 2:
            if (schemeField.b == 12) {
               itemLocation.spotItem = new SpotItem();
               itemLocation.spotItem.read(iprot);
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
         case 11:
            if (schemeField.b == 12) {
               itemLocation.location = new Location2();
               itemLocation.location.read(iprot);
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
      SpotItemLocation itemLocation = (SpotItemLocation)struct;
      itemLocation.validate();
      // the struct descriptor is loaded but not handed to the protocol
      org.apache.thrift.protocol.TStruct structDesc = SpotItemLocation.STRUCT_DESC;
      oprot.a();
      if (itemLocation.spotItem != null) {
         oprot.a(SpotItemLocation.SPOT_ITEM_FIELD_DESC);
         itemLocation.spotItem.write(oprot);
      }

      if (itemLocation.location != null) {
         oprot.a(SpotItemLocation.LOCATION_FIELD_DESC);
         itemLocation.location.write(oprot);
      }

      oprot.c();
      oprot.b();
   }
}
