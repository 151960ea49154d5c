/*
 * Reads and writes GetRoomArgs field by field in the tagged standard form. Reading loops over
 * incoming field headers until it meets one whose b is 0. It stores roomId only for id 2 with type
 * 11, and hands every other field to TProtocolUtil.a. Writing emits roomId only when it is
 * non-null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetRoomArgsStandardScheme extends StandardScheme {

   private GetRoomArgsStandardScheme() {}

   @Override
   public final void read(TProtocol protocol, TBase base) {
      GetRoomArgs args = (GetRoomArgs)base;
      protocol.f();

      while(true) {
         TField field = protocol.h();
         byte type = field.b;
         // A b of 0 ends the loop, and validate runs only at that point, after every field has
         // been consumed.
         if(type == 0) {
            protocol.g();
            GetRoomArgs.validate();
            return;
         }

         switch(field.c) {
         case 2:
            // If id 2 arrives with a different type code, nothing is stored, so roomId keeps
            // whatever value it had before.
            if(field.b == 11) {
               String roomId = protocol.r();
               args.roomId = roomId;
            } else {
               TProtocolUtil.a(protocol, field.b);
            }
            break;
         default:
            TProtocolUtil.a(protocol, field.b);
         }
      }
   }

   @Override
   public final void write(TProtocol protocol, TBase base) {
      GetRoomArgs args = (GetRoomArgs)base;
      GetRoomArgs.validate();
      TStruct structDesc = GetRoomArgs.STRUCT_DESC;
      protocol.a();
      if(args.roomId != null) {
         TField field = GetRoomArgs.ROOM_ID_FIELD_DESC;
         protocol.a(field);
         String roomId = args.roomId;
         protocol.a(roomId);
      }

      protocol.c();
      protocol.b();
   }

   /**
    * Package-private entry point used by the factory; the byte argument is ignored.
    */
   GetRoomArgsStandardScheme(byte marker) {
      this();
   }
}
