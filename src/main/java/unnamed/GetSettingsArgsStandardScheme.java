/*
 * Standard-scheme codec for GetSettingsArgs. Reading runs a loop between f and g that takes each
 * field header from h and discards its value with TProtocolUtil.skip, stopping at a header whose b
 * is 0, so nothing read is kept. Writing only calls a, c and b on the protocol.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetSettingsArgsStandardScheme extends StandardScheme {
    private GetSettingsArgsStandardScheme() {
    }

    /* synthetic */ GetSettingsArgsStandardScheme(byte b) {
        this();
    }

    @Override
    public final void b(TProtocol iprot, TBase struct) {
        iprot.f();
        while (true) {
            TField schemeField = iprot.h();
            if (schemeField.b == 0) {
                break;
            }
            TProtocolUtil.skip(iprot, schemeField.b);
        }
        iprot.g();
        GetSettingsArgs.validate();
    }

    @Override
    public final void a(TProtocol oprot, TBase struct) {
        GetSettingsArgs.validate();
        TStruct structDesc = GetSettingsArgs.STRUCT_DESC;
        oprot.a();
        oprot.c();
        oprot.b();
    }
}
