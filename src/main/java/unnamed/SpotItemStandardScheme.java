/*
 * Converts a SpotItem to and from a field-by-field stream. read loops until a field whose b is 0
 * arrives, then validates. Each id from 2 to 10 fills one member if b has the expected value, and
 * anything else goes to TProtocolUtil.a. write validates first, then emits name, phone, category,
 * mid and countryAreaCode only when they are non-null, followed by freePhoneCallable.
 */
package unnamed;

final class SpotItemStandardScheme extends StandardScheme {
   private SpotItemStandardScheme() {
   }

   SpotItemStandardScheme(byte marker) {
      this();
   }

   @Override
   public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase struct) {
      SpotItem item = (SpotItem)struct;
      iprot.f();

      while(true) {
         org.apache.thrift.protocol.TField schemeField = iprot.h();
         if (schemeField.b == 0) {
            iprot.g();
            SpotItem.validate();
            return;
         }

         // The labels are the ids SpotItemField assigns, so a new field needs a matching case here
         // and a matching write step below.
         switch(schemeField.c) {
         case 2:
            if (schemeField.b == 11) {
               item.name = iprot.r();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
         case 3:
            if (schemeField.b == 11) {
               item.phone = iprot.r();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
         case 4:
            if (schemeField.b == 8) {
               // category is written as the number from getValue and is mapped back through
               // SpotCategory.findByValue on read.
               item.category = SpotCategory.findByValue(iprot.o());
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
         case 5:
            if (schemeField.b == 11) {
               item.mid = iprot.r();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
         case 6:
            if (schemeField.b == 11) {
               item.countryAreaCode = iprot.r();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
         case 10:
            if (schemeField.b == 2) {
               item.freePhoneCallable = iprot.l();
               // Unlike the string members, this one also needs setFreePhoneCallableIsSet after it
               // is assigned.
               item.setFreePhoneCallableIsSet();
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
      SpotItem item = (SpotItem)struct;
      SpotItem.validate();
      // the struct descriptor is loaded but not handed to the protocol
      org.apache.thrift.protocol.TStruct structDesc = SpotItem.STRUCT_DESC;
      oprot.a();
      if (item.name != null) {
         oprot.a(SpotItem.NAME_FIELD_DESC);
         oprot.a(item.name);
      }

      if (item.phone != null) {
         oprot.a(SpotItem.PHONE_FIELD_DESC);
         oprot.a(item.phone);
      }

      if (item.category != null) {
         oprot.a(SpotItem.CATEGORY_FIELD_DESC);
         oprot.a(item.category.getValue());
      }

      if (item.mid != null) {
         oprot.a(SpotItem.MID_FIELD_DESC);
         oprot.a(item.mid);
      }

      if (item.countryAreaCode != null) {
         oprot.a(SpotItem.COUNTRY_AREA_CODE_FIELD_DESC);
         oprot.a(item.countryAreaCode);
      }

      // freePhoneCallable has no null check and is written every time. It comes after the five
      // optional members and before the closing calls.
      oprot.a(SpotItem.FREE_PHONE_CALLABLE_FIELD_DESC);
      oprot.a(item.freePhoneCallable);
      oprot.c();
      oprot.b();
   }
}
