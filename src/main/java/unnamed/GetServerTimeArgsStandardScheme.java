/*
 * Reads GetServerTimeArgs by handing every incoming field to TProtocolUtil.a until one whose b is
 * 0 arrives. Writing makes only the struct framing calls and emits no fields.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetServerTimeArgsStandardScheme extends StandardScheme {

   private GetServerTimeArgsStandardScheme() {}

   @Override
   public final void read(TProtocol protocol, TBase base) {
      protocol.f();

      while(true) {
         TField field = protocol.h();
         byte type = field.b;
         if(type == 0) {
            protocol.g();
            GetServerTimeArgs.validate();
            return;
         }

         // Every field goes on to TProtocolUtil.a without being stored, because the struct has
         // nothing to fill.
         TProtocolUtil.a(protocol, field.b);
      }
   }

   @Override
   public final void write(TProtocol protocol, TBase base) {
      GetServerTimeArgs.validate();
      TStruct structDesc = GetServerTimeArgs.STRUCT_DESC;
      protocol.a();
      protocol.c();
      protocol.b();
   }

   GetServerTimeArgsStandardScheme(byte marker) {
      this();
   }
}
