/*
 * Reads and writes GetRoomResult in tagged form. Reading loops over field headers until one whose
 * b is 0, then calls validate. Id 0 with type 12 builds a ChatRoom2, and id 1 with type 12 builds
 * a ServiceException; each then decodes itself from the same protocol. Writing validates first and
 * then emits only the non-null fields, success before e.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetRoomResultStandardScheme extends StandardScheme {

   private GetRoomResultStandardScheme() {}

   @Override
   public final void read(TProtocol protocol, TBase base) throws TProtocolException {
      GetRoomResult struct = (GetRoomResult)base;
      protocol.f();

      while(true) {
         TField field = protocol.h();
         byte type = field.b;
         if(type == 0) {
            protocol.g();
            struct.validate();
            return;
         }

         switch(field.c) {
         case 0:
            if(field.b == 12) {
               // The new ChatRoom2 is stored before its own read runs, so if that read fails
               // partway, struct.success is left holding a partly filled object.
               ChatRoom2 room = new ChatRoom2();
               struct.success = room;
               struct.success.read(protocol);
            } else {
               TProtocolUtil.a(protocol, field.b);
            }
            break;
         // This break matters because case 1 comes after default in the source. Without it, an
         // unknown id would fall through into the ServiceException branch.
         default:
            TProtocolUtil.a(protocol, field.b);
            break;
         case 1:
            if(field.b == 12) {
               ServiceException error = new ServiceException();
               struct.error = error;
               struct.error.read(protocol);
            } else {
               TProtocolUtil.a(protocol, field.b);
            }
         }
      }
   }

   @Override
   public final void write(TProtocol protocol, TBase base) {
      GetRoomResult struct = (GetRoomResult)base;
      // Validation runs before anything is emitted, so if ChatRoom2.validate throws, nothing has
      // been written yet.
      struct.validate();
      TStruct structDesc = GetRoomResult.STRUCT_DESC;
      protocol.a();
      if(struct.success != null) {
         TField successField = GetRoomResult.SUCCESS_FIELD_DESC;
         protocol.a(successField);
         ChatRoom2 room = struct.success;
         room.write(protocol);
      }

      if(struct.error != null) {
         TField errorField = GetRoomResult.E_FIELD_DESC;
         protocol.a(errorField);
         ServiceException error = struct.error;
         error.write(protocol);
      }

      protocol.c();
      protocol.b();
   }

   GetRoomResultStandardScheme(byte marker) {
      this();
   }
}
