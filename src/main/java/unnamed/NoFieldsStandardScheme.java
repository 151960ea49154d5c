/*
 * Serves a struct with no fields. Reading passes every incoming field to TProtocolUtil.a until the
 * terminating type and keeps nothing; writing emits only the surrounding protocol calls. Both
 * directions call GetProfileArgs.validate and never use base.
 */
package unnamed;

final class NoFieldsStandardScheme extends StandardScheme {
    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase base) {
        iprot.f();
        while (true) {
            org.apache.thrift.protocol.TField schemeField = iprot.h();
            // field type 0 marks the end of the struct
            if (schemeField.b == 0) {
                break;
            }
            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
        }
        iprot.g();

        GetProfileArgs.validate();
    }


    private NoFieldsStandardScheme() {}

    NoFieldsStandardScheme(byte b) {
        this();
    }


    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase base) {
        GetProfileArgs.validate();

        org.apache.thrift.protocol.TStruct structDesc = GetProfileArgs.STRUCT_DESC;
        oprot.a();

        oprot.c();
        oprot.b();
    }
}
