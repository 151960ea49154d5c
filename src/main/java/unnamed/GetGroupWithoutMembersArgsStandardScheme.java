/*
 * Converts GetGroupWithoutMembersArgs field by field, with tagged fields, so input order does not
 * matter. Fields with an unknown id, or groupId with a wrong type, are passed to TProtocolUtil.a
 * and never stored.
 */
package unnamed;

final class GetGroupWithoutMembersArgsStandardScheme extends StandardScheme {

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase base) {
        GetGroupWithoutMembersArgs struct = (GetGroupWithoutMembersArgs) base;
        org.apache.thrift.protocol.TField schemeField;
        iprot.f();
        // Runs until a type-0 field appears; if groupId arrives twice, the last value wins.
        while (true) {
            schemeField = iprot.h();
            // type 0 marks the end of the struct
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 2: // GROUP_ID
                    // type 11 is a string
                    if (schemeField.b == 11) {
                        struct.groupId = iprot.r();
                    } else {
                        // A mismatched type for id 2 is handed to TProtocolUtil.a with that type,
                        // and groupId is left untouched.
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    }
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
            }
        }
        iprot.g();

        GetGroupWithoutMembersArgs.validate();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase base) {
        GetGroupWithoutMembersArgs struct = (GetGroupWithoutMembersArgs) base;
        GetGroupWithoutMembersArgs.validate();

        oprot.a();
        // Nothing is emitted for a null groupId, so a reader of this output leaves the field
        // unset.
        if (struct.groupId != null) {
            oprot.a(GetGroupWithoutMembersArgs.GROUP_ID_FIELD_DESC);
            oprot.a(struct.groupId);
        }
        oprot.c();
        oprot.b();
    }

}
