/*
 * Reads and writes ConfirmEmailArgs as id-tagged fields. The reader files each value by id, so
 * fields may arrive in any order, and unknown ids go to TProtocolUtil.a.
 */
package unnamed;

final class ConfirmEmailArgsStandardScheme extends StandardScheme {

    private ConfirmEmailArgsStandardScheme() {
    }

    /* synthetic */ ConfirmEmailArgsStandardScheme(byte b) {
        this();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase base) {
        ConfirmEmailArgs struct = (ConfirmEmailArgs) base;
        iprot.f();
        // Ends only on a header whose b is 0, after which iprot.g() and validate run. A field sent
        // twice keeps its last value, and a missing one keeps its prior value.
        while (true) {
            org.apache.thrift.protocol.TField schemeField = iprot.h();
            if (schemeField.b == (byte) 0) {
                iprot.g();
                ConfirmEmailArgs.validate();
                return;
            }
            switch (schemeField.c) {
                case (short) 2:
                    // Each case breaks on both paths, so there is no fall-through into case 3.
                    if (schemeField.b != (byte) 11) {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.verifier = iprot.r();
                        break;
                    }
                case (short) 3:
                    // A code other than 11 under id 3 leaves pinCode as it was.
                    if (schemeField.b != (byte) 11) {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.pinCode = iprot.r();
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
        ConfirmEmailArgs struct = (ConfirmEmailArgs) base;
        ConfirmEmailArgs.validate();
        org.apache.thrift.protocol.TStruct structDesc = ConfirmEmailArgs.STRUCT_DESC;
        oprot.a();
        // Nulls are omitted: with verifier null and pinCode "1234", only the id 3 field is
        // written.
        if (struct.verifier != null) {
            oprot.a(ConfirmEmailArgs.VERIFIER_FIELD_DESC);
            oprot.a(struct.verifier);
        }
        if (struct.pinCode != null) {
            oprot.a(ConfirmEmailArgs.PIN_CODE_FIELD_DESC);
            oprot.a(struct.pinCode);
        }
        oprot.c();
        oprot.b();
    }
}
