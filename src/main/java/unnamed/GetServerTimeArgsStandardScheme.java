package unnamed;

import org.apache.thrift.protocol.b;
import org.apache.thrift.protocol.f;
import org.apache.thrift.protocol.h;
import org.apache.thrift.protocol.j;

final class GetServerTimeArgsStandardScheme extends StandardScheme {

   private GetServerTimeArgsStandardScheme() {}

   @Override
   public final void read(f protocol, TBase base) {
      protocol.f();

      while(true) {
         b field = protocol.h();
         byte type = field.b;
         if(type == 0) {
            protocol.g();
            GetServerTimeArgs.validate();
            return;
         }

         // Every field is handed to h.a, since none is known. Reading stops only at type 0.
         h.a(protocol, field.b);
      }
   }

   @Override
   public final void write(f protocol, TBase base) {
      GetServerTimeArgs.validate();
      j structDesc = GetServerTimeArgs.STRUCT_DESC;
      // Writes an empty struct, so nothing goes between these calls.
      protocol.a();
      protocol.c();
      protocol.b();
   }

   GetServerTimeArgsStandardScheme(byte marker) {
      this();
   }
}
