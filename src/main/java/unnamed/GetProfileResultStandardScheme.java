/*
 * Reads and writes a GetProfileResult field by field, tagging each value with its descriptor.
 * Reading loops over the incoming fields until it meets the terminating type, dispatches on
 * schemeField.c and calls validate at the end. Writing calls validate first and then emits only
 * the non-null fields, between the surrounding protocol calls.
 */
package unnamed;

final class GetProfileResultStandardScheme extends StandardScheme {
    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
        GetProfileResult struct = (GetProfileResult) base;
        iprot.f();
        while (true) {
            org.apache.thrift.protocol.TField schemeField = iprot.h();
            // field type 0 marks the end of the struct
            if (schemeField.b == 0) {
                break;
            }
            // Case 0 fills success and case 1 fills error, each only when the type is 12. A
            // mismatched type, or any other case value, goes to TProtocolUtil.a instead, so
            // unexpected input leaves the struct's fields as they were.
            switch (schemeField.c) {
                case 0:
                    // type 12: struct
                    if (schemeField.b == 12) {
                        // A new object is made each time, so a repeated success field replaces the
                        // earlier value instead of merging into it.
                        struct.success = new Profile2();
                        struct.success.read(iprot);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    }
                    break;

                case 1:
                    if (schemeField.b == 12) {
                        struct.error = new ServiceException();
                        struct.error.read(iprot);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
                    }
                    break;

                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
            }
        }
        iprot.g();

        // Validation runs only after the whole struct, including its closing call, has been
        // consumed.
        struct.validate();
    }


    private GetProfileResultStandardScheme() {}

    GetProfileResultStandardScheme(byte b) {
        this();
    }


    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase base) {
        GetProfileResult struct = (GetProfileResult) base;
        struct.validate();

        org.apache.thrift.protocol.TStruct structDesc = GetProfileResult.STRUCT_DESC;
        oprot.a();
        // Null fields are left out completely, so a result with both fields null writes no fields
        // at all.
        if (struct.success != null) {
            oprot.a(GetProfileResult.SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
        }
        if (struct.error != null) {
            oprot.a(GetProfileResult.E_FIELD_DESC);
            struct.error.write(oprot);
        }
        oprot.c();
        oprot.b();
    }
}
