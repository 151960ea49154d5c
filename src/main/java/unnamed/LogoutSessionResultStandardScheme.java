/*
 * Writes and reads a LogoutSessionResult field by field. write emits the exception only when it is
 * set, and read consumes fields until h() returns one whose b is 0. validate runs before writing
 * and after reading.
 */
package unnamed;

final class LogoutSessionResultStandardScheme extends StandardScheme {
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
        LogoutSessionResult result = (LogoutSessionResult)base;
        LogoutSessionResult.validate();
        org.apache.thrift.protocol.TStruct struct = LogoutSessionResult.structDesc;
        // a() comes before the optional field and c() then b() follow it, so a null exception
        // writes only those three calls.
        prot.a();
        if(result.exception != null) {
            prot.a(LogoutSessionResult.fieldDesc);
            result.exception.write(prot);
        }

        prot.c();
        prot.b();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
        LogoutSessionResult result = (LogoutSessionResult)base;
        // f() pairs with the g() on the exit path below, and that return is the loop's only normal
        // way out.
        prot.f();

        while(true) {
            org.apache.thrift.protocol.TField field;
            // Within the loop, b of each field is the type code and c is the id that the switch
            // below tests.
            if((field = prot.h()).b == 0) {
                prot.g();
                LogoutSessionResult.validate();
                return;
            }

            // unknown fields and fields of an unexpected type are skipped
            switch(field.c) {
                case 1:
                    // Field 1 is read only with type code 12. It always replaces exception with a
                    // fresh ServiceException, and any other type is skipped.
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

    private LogoutSessionResultStandardScheme() {
    }

    LogoutSessionResultStandardScheme(byte unused) {
        this();
    }
}
