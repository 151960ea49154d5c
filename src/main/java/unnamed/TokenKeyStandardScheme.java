/*
 * Writes and reads the tokenKey field of a LogoutSessionArgs field by field. write emits it only
 * when non-null, using LogoutSessionArgs.fieldDesc, and read loops until h() returns a field whose
 * b is 0. LogoutSessionArgs.validate is called before writing and after reading.
 */
package unnamed;

final class TokenKeyStandardScheme extends StandardScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        LogoutSessionArgs args = (LogoutSessionArgs)base;
        LogoutSessionArgs.validate();
        org.apache.thrift.protocol.TStruct struct = LogoutSessionArgs.structDesc;
        // With tokenKey null only a(), c() and b() run, so no field appears.
        prot.a();
        if(args.tokenKey != null) {
            prot.a(LogoutSessionArgs.fieldDesc);
            prot.a(args.tokenKey);
        }

        prot.c();
        prot.b();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        LogoutSessionArgs args = (LogoutSessionArgs)base;
        prot.f();

        while(true) {
            org.apache.thrift.protocol.TField field;
            if((field = prot.h()).b == 0) {
                prot.g();
                LogoutSessionArgs.validate();
                return;
            }

            // unknown fields and fields of an unexpected type are skipped
            switch(field.c) {
                case 2:
                    // Field 2 with type code 11 sets tokenKey from r(), and a repeated field 2
                    // overwrites the earlier value. Any other type under id 2 is not stored.
                    if(field.b == 11) {
                        args.tokenKey = prot.r();
                        break;
                    }

                    org.apache.thrift.protocol.TProtocolUtil.a(prot, field.b);
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(prot, field.b);
            }
        }
    }

    private TokenKeyStandardScheme() {
    }

    TokenKeyStandardScheme(byte unused) {
        this();
    }
}
