/*
 * Reads and writes the args struct field by field. Reading loops until the terminating type, keeps
 * sessionId only from a type-11 value under case 2, passes everything else to TProtocolUtil.a and
 * then validates. Writing emits sessionId with its descriptor only when it is non-null.
 */
package unnamed;

final class GetProximityMatchCandidateListArgsStandardScheme extends StandardScheme {
    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase base) {
        GetProximityMatchCandidateListArgs struct = (GetProximityMatchCandidateListArgs) base;
        iprot.f();
        while (true) {
            org.apache.thrift.protocol.TField schemeField = iprot.h();
            // field type 0 marks the end of the struct
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                // For example, a field that matches case 2 but has type 12 goes to the helper, and
                // sessionId keeps whatever value it had before.
                case 2:
                    // type 11: string
                    if (schemeField.b == 11) {
                        struct.sessionId = iprot.r();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    }
                    break;

                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
            }
        }
        iprot.g();

        GetProximityMatchCandidateListArgs.validate();
    }


    private GetProximityMatchCandidateListArgsStandardScheme() {}

    GetProximityMatchCandidateListArgsStandardScheme(byte b) {
        this();
    }


    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase base) {
        GetProximityMatchCandidateListArgs struct = (GetProximityMatchCandidateListArgs) base;
        GetProximityMatchCandidateListArgs.validate();

        org.apache.thrift.protocol.TStruct structDesc = GetProximityMatchCandidateListArgs.STRUCT_DESC;
        oprot.a();
        // With sessionId null, the struct is written with no fields at all.
        if (struct.sessionId != null) {
            oprot.a(GetProximityMatchCandidateListArgs.SESSION_ID_FIELD_DESC);
            oprot.a(struct.sessionId);
        }
        oprot.c();
        oprot.b();
    }
}
