/*
 * Writes and reads the getBalance argument struct in Thrift's standard tagged encoding and hands
 * the nested request struct to its own read and write. Reading walks the field headers until the
 * stop marker, builds a new request for id 1 when it has struct type, skips anything else, and
 * validates at the end.
 */
package unnamed;

final class GetBalanceArgsStandardScheme extends StandardScheme {
   private GetBalanceArgsStandardScheme() {
   }

   GetBalanceArgsStandardScheme(byte ignored) {
      this();
   }

   public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase base) {
      GetBalanceArgs args = (GetBalanceArgs)base;
      args.validate();
      org.apache.thrift.protocol.TStruct structDesc = GetBalanceArgs.STRUCT_DESC;
      protocol.a();
      // A null request is left out, so only the stop marker is written.
      if(args.request != null) {
         protocol.writeFieldBegin(GetBalanceArgs.REQUEST_FIELD_DESC);
         args.request.write(protocol);
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase base) throws org.apache.thrift.protocol.TProtocolException {
      GetBalanceArgs args = (GetBalanceArgs)base;
      protocol.readStructBegin();

      while(true) {
         org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
         // a field of type 0 marks the end of the struct
         if(field.type == 0) {
            protocol.readStructEnd();
            args.validate();
            return;
         }

         switch(field.id) {
         case 1:
            if(field.type == 12) {
               // A fresh request object is created for each occurrence, so a repeated field
               // replaces the earlier one.
               args.request = new Request();
               args.request.read(protocol);
            } else {
               org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
            }
            break;
         default:
            org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
         }
      }
   }
}
