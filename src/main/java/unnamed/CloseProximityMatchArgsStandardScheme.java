/*
 * Reads and writes CloseProximityMatchArgs as id-tagged fields, so the reader can match id 2 and
 * hand any other id to TProtocolUtil.a without touching the struct.
 */
package unnamed;

final class CloseProximityMatchArgsStandardScheme extends StandardScheme {

    private CloseProximityMatchArgsStandardScheme() {
    }

    /* synthetic */ CloseProximityMatchArgsStandardScheme(byte b) {
        this();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase base) {
        CloseProximityMatchArgs struct = (CloseProximityMatchArgs) base;
        iprot.f();
        // Runs until a header whose b is 0 arrives, then iprot.g() and validate end the read. A
        // repeated id 2 overwrites the earlier value.
        while (true) {
            org.apache.thrift.protocol.TField schemeField = iprot.h();
            if (schemeField.b == (byte) 0) {
                iprot.g();
                CloseProximityMatchArgs.validate();
                return;
            }
            switch (schemeField.c) {
                case (short) 2:
                    // A mismatched code under id 2 goes to TProtocolUtil.a, and sessionId keeps
                    // its prior value.
                    if (schemeField.b != (byte) 11) {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.sessionId = iprot.r();
                        break;
                    }
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    break;
            }
        }
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase base) {
        CloseProximityMatchArgs struct = (CloseProximityMatchArgs) base;
        CloseProximityMatchArgs.validate();
        org.apache.thrift.protocol.TStruct structDesc = CloseProximityMatchArgs.STRUCT_DESC;
        oprot.a();
        // A null sessionId writes no header or value, so the reader leaves it unset.
        if (struct.sessionId != null) {
            oprot.a(CloseProximityMatchArgs.SESSION_ID_FIELD_DESC);
            oprot.a(struct.sessionId);
        }
        oprot.c();
        oprot.b();
    }
}
