/*
 * Writes and reads NegotiateE2EEPublicKeyResult field by field. write validates first, then emits
 * success and exception, success first and each only when non-null. read dispatches on the field
 * id in c until h() returns a field whose b is 0, then validates.
 */
package unnamed;

final class NegotiateE2EEPublicKeyResultStandardScheme extends StandardScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        NegotiateE2EEPublicKeyResult result = (NegotiateE2EEPublicKeyResult)base;
        // Runs before a(), so if success.validate throws, nothing has been written yet.
        result.validate();
        org.apache.thrift.protocol.TStruct struct = NegotiateE2EEPublicKeyResult.structDesc;
        prot.a();
        // With both fields null only a(), c() and b() run.
        if(result.success != null) {
            prot.a(NegotiateE2EEPublicKeyResult.successFieldDesc);
            result.success.write(prot);
        }

        if(result.exception != null) {
            prot.a(NegotiateE2EEPublicKeyResult.exceptionFieldDesc);
            result.exception.write(prot);
        }

        prot.c();
        prot.b();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
        NegotiateE2EEPublicKeyResult result = (NegotiateE2EEPublicKeyResult)base;
        prot.f();

        while(true) {
            org.apache.thrift.protocol.TField field;
            if((field = prot.h()).b == 0) {
                prot.g();
                // Runs once after every field is read, so only the final success value is checked.
                result.validate();
                return;
            }

            // unknown fields and fields of an unexpected type are skipped
            switch(field.c) {
                // Ids 0 and 1 accept only type code 12. Each match builds a new object, so a
                // repeated id keeps the last occurrence.
                case 0:
                    if(field.b == 12) {
                        result.success = new E2EENegotiationResult();
                        result.success.read(prot);
                        break;
                    }

                    org.apache.thrift.protocol.TProtocolUtil.a(prot, field.b);
                    break;
                case 1:
                    if(field.b == 12) {
                        result.exception = new ServiceException();
                        result.exception.read(prot);
                        break;
                    }

                    org.apache.thrift.protocol.TProtocolUtil.a(prot, field.b);
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(prot, field.b);
            }
        }
    }

    private NegotiateE2EEPublicKeyResultStandardScheme() {
    }

    NegotiateE2EEPublicKeyResultStandardScheme(byte unused) {
        this();
    }
}
