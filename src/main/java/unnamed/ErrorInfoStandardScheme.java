/*
 * Serializes and deserializes an error-info struct with Thrift's standard tagged encoding, where
 * each value is preceded by a header giving its id and type. write emits the non-null fields in id
 * order and closes with a stop marker. read loops over field headers until that marker, stores
 * known ids that arrive with the expected type, skips everything else, and then validates.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class ErrorInfoStandardScheme extends StandardScheme {
   private ErrorInfoStandardScheme() {
   }

   ErrorInfoStandardScheme(byte ignored) {
      this();
   }

   public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase base) {
      ErrorInfo info = (ErrorInfo)base;
      ErrorInfo.validate();
      org.apache.thrift.protocol.TStruct structDesc = ErrorInfo.STRUCT_DESC;
      protocol.writeStructBegin(structDesc);
      fields: {
         // A null field is left out of the stream entirely, so a reader sees it as unset.
         if(info.code != null) {
            protocol.writeFieldBegin(ErrorInfo.CODE_FIELD_DESC);
            protocol.writeI32(info.code.getValue());
            protocol.writeFieldEnd();
         }

         if(info.reason != null) {
            protocol.writeFieldBegin(ErrorInfo.REASON_FIELD_DESC);
            protocol.writeString(info.reason);
            protocol.writeFieldEnd();
         }

         if(info.extra != null && info.isSetExtra()) {
            protocol.writeFieldBegin(ErrorInfo.EXTRA_FIELD_DESC);
            // string keys and string values
            protocol.writeMapBegin(new org.apache.thrift.protocol.TMap((byte)11, (byte)11, info.extra.size()));
            // The entry count in the map header must equal the number of pairs written below, and
            // each key is written directly before its value.
            Iterator iterator = info.extra.entrySet().iterator();

            while(true) {
               if(!iterator.hasNext()) {
                  protocol.writeMapEnd();
                  protocol.writeFieldEnd();
                  // Leaves the labelled block once every pair is written, so the map and field are
                  // each closed once before the stop marker.
                  break fields;
               }

               Map.Entry entry = (Map.Entry)iterator.next();
               protocol.writeString((String)entry.getKey());
               protocol.writeString((String)entry.getValue());
            }
         }
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase base) {
      ErrorInfo info = (ErrorInfo)base;
      protocol.readStructBegin();

      while(true) {
         org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
         // a field of type 0 marks the end of the struct
         if(field.type == 0) {
            protocol.readStructEnd();
            ErrorInfo.validate();
            return;
         }

         // Field ids 1, 2 and 3 map to code, reason and extra. A known id that arrives with an
         // unexpected type is skipped like an unknown id rather than misread.
         switch(field.id) {
         case 1:
            if(field.type == 8) {
               info.code = ErrorCode.findByValue(protocol.readI32());
            } else {
               org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 2:
            if(field.type == 11) {
               info.reason = protocol.readString();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 3:
            if(field.type == 13) {
               org.apache.thrift.protocol.TMap map = protocol.readMapBegin();
               // A capacity of twice the entry count keeps the map under the default load factor.
               // For example, 3 entries give capacity 6, rounded up to 8 with threshold 6, so no
               // resize happens while the map fills.
               info.extra = new HashMap(2 * map.size);

               for(int i = 0; i < map.size; ++i) {
                  String key = protocol.readString();
                  String value = protocol.readString();
                  // If a key repeats in the wire data, only its last value is kept.
                  info.extra.put(key, value);
               }
               protocol.readMapEnd();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
            }
            break;
         default:
            org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
         }
         protocol.readFieldEnd();
      }
   }
}
