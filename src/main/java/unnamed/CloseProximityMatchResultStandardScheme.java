/*
 * Reads and writes CloseProximityMatchResult as id-tagged fields, delegating the nested
 * ServiceException to its own read and write on the same protocol.
 */
package unnamed;

final class CloseProximityMatchResultStandardScheme extends StandardScheme {

    private CloseProximityMatchResultStandardScheme() {
    }

    /* synthetic */ CloseProximityMatchResultStandardScheme(byte b) {
        this();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase base)
            throws org.apache.thrift.protocol.TProtocolException {
        CloseProximityMatchResult struct = (CloseProximityMatchResult) base;
        iprot.f();
        // Loops until a header whose b is 0 arrives, then iprot.g() and validate finish the read.
        // Any id other than 1 goes to TProtocolUtil.a.
        while (true) {
            org.apache.thrift.protocol.TField schemeField = iprot.h();
            if (schemeField.b == (byte) 0) {
                iprot.g();
                CloseProximityMatchResult.validate();
                return;
            }
            switch (schemeField.c) {
                case (short) 1:
                    // A mismatched code under id 1 is handed to TProtocolUtil.a and leaves result
                    // untouched.
                    if (schemeField.b != (byte) 12) {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        break;
                    }
                    // A fresh ServiceException is built for each occurrence and consumes its
                    // nested fields from iprot before the loop reads the next header.
                    struct.result = new ServiceException();
                    struct.result.read(iprot);
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    break;
            }
        }
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase base) {
        CloseProximityMatchResult struct = (CloseProximityMatchResult) base;
        CloseProximityMatchResult.validate();
        org.apache.thrift.protocol.TStruct structDesc = CloseProximityMatchResult.STRUCT_DESC;
        oprot.a();
        // A null result emits nothing, so the reader keeps result unset.
        if (struct.result != null) {
            oprot.a(CloseProximityMatchResult.E_FIELD_DESC);
            struct.result.write(oprot);
        }
        oprot.c();
        oprot.b();
    }
}
