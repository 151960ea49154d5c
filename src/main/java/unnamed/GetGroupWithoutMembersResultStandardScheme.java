/*
 * Reads and writes GetGroupWithoutMembersResult as tagged fields, so either field may come first
 * or be absent. Nested values are built by creating a new Group or ServiceException and calling
 * its own read or write on the same protocol. Unknown ids and wrong types are handed to
 * TProtocolUtil.a instead of being stored. validate runs after reading and before writing.
 */
package unnamed;

final class GetGroupWithoutMembersResultStandardScheme extends StandardScheme {

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
        GetGroupWithoutMembersResult struct = (GetGroupWithoutMembersResult) base;
        org.apache.thrift.protocol.TField schemeField;
        iprot.f();
        // Stops at the first type-0 field; a field that appears twice is replaced by its last
        // occurrence.
        while (true) {
            schemeField = iprot.h();
            // type 0 marks the end of the struct
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 0: // SUCCESS
                    // type 12 is a struct
                    if (schemeField.b == 12) {
                        // A new Group is created for each success field and then filled from the
                        // same protocol, so the nested read consumes its own fields before this
                        // loop continues.
                        struct.success = new Group();
                        struct.success.read(iprot);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    }
                    break;
                case 1: // E
                    // The exception field also requires type 12; any other type leaves e as it
                    // was.
                    if (schemeField.b == 12) {
                        struct.e = new ServiceException();
                        struct.e.read(iprot);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    }
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
            }
        }
        iprot.g();

        // Runs after the loop, so a success Group is checked only once the whole struct has been
        // read.
        struct.validate();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase base) {
        GetGroupWithoutMembersResult struct = (GetGroupWithoutMembersResult) base;
        struct.validate();

        oprot.a();
        // Fields are emitted in id order, success then e, and only when non-null; an absent field
        // is read back as null.
        if (struct.success != null) {
            oprot.a(GetGroupWithoutMembersResult.SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
        }
        if (struct.e != null) {
            oprot.a(GetGroupWithoutMembersResult.E_FIELD_DESC);
            struct.e.write(oprot);
        }
        oprot.c();
        oprot.b();
    }

}
