/*
 * Writes and reads NegotiateE2EEPublicKeyArgs field by field. write emits mid only when it is
 * non-null. read loops over fields until h() returns one whose b is 0, then calls validate.
 */
package unnamed;

final class NegotiateE2EEPublicKeyArgsStandardScheme extends StandardScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        NegotiateE2EEPublicKeyArgs args = (NegotiateE2EEPublicKeyArgs)base;
        NegotiateE2EEPublicKeyArgs.validate();
        org.apache.thrift.protocol.TStruct struct = NegotiateE2EEPublicKeyArgs.structDesc;
        // With mid null only a(), c() and b() are called, so nothing for mid appears between them.
        prot.a();
        if(args.mid != null) {
            prot.a(NegotiateE2EEPublicKeyArgs.fieldDesc);
            prot.a(args.mid);
        }

        prot.c();
        prot.b();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        NegotiateE2EEPublicKeyArgs args = (NegotiateE2EEPublicKeyArgs)base;
        prot.f();

        while(true) {
            org.apache.thrift.protocol.TField field;
            if((field = prot.h()).b == 0) {
                prot.g();
                NegotiateE2EEPublicKeyArgs.validate();
                return;
            }

            // unknown fields and fields of an unexpected type are skipped
            switch(field.c) {
                case 2:
                    // Type code 11 is the only one accepted for id 2. mid takes whatever r()
                    // returns, and a repeated field 2 overwrites the earlier value.
                    if(field.b == 11) {
                        args.mid = prot.r();
                        break;
                    }

                    org.apache.thrift.protocol.TProtocolUtil.a(prot, field.b);
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(prot, field.b);
            }
        }
    }

    private NegotiateE2EEPublicKeyArgsStandardScheme() {
    }

    NegotiateE2EEPublicKeyArgsStandardScheme(byte unused) {
        this();
    }
}
