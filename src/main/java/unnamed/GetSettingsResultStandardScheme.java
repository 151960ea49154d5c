/*
 * Standard-scheme codec for GetSettingsResult. Reading fills the given result field by field:
 * after f it takes headers from h until one whose b is 0, builds and reads a Settings2 or
 * ServiceException for ids 0 and 1, skips anything else, then calls g and validate. Writing
 * validates first and emits only the non-null fields, each after its descriptor.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetSettingsResultStandardScheme extends StandardScheme {
    private GetSettingsResultStandardScheme() {
    }

    /* synthetic */ GetSettingsResultStandardScheme(byte b) {
        this();
    }

    @Override
    public final void b(TProtocol iprot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        GetSettingsResult result = (GetSettingsResult) struct;
        iprot.f();
        while (true) {
            TField schemeField = iprot.h();
            if (schemeField.b == (byte) 0) {
                break;
            }
            // The switch keys on schemeField.c: id 0 goes to success, id 1 to error.
            switch (schemeField.c) {
                case (short) 0:
                    // A known id whose b is not 12, the code given in the field descriptors, is
                    // skipped rather than read, and the field keeps its earlier value.
                    if (schemeField.b != (byte) 12) {
                        TProtocolUtil.skip(iprot, schemeField.b);
                        break;
                    } else {
                        result.success = new Settings2();
                        result.success.a(iprot);
                        break;
                    }
                case (short) 1:
                    if (schemeField.b != (byte) 12) {
                        TProtocolUtil.skip(iprot, schemeField.b);
                        break;
                    } else {
                        result.error = new ServiceException();
                        result.error.a(iprot);
                        break;
                    }
                default:
                    TProtocolUtil.skip(iprot, schemeField.b);
                    break;
            }
        }
        iprot.g();
        // validate runs only after the whole struct is consumed, so it sees both fields as read.
        result.validate();
    }

    @Override
    public final void a(TProtocol oprot, TBase struct) {
        GetSettingsResult result = (GetSettingsResult) struct;
        result.validate();
        TStruct structDesc = GetSettingsResult.STRUCT_DESC;
        oprot.a();
        if (result.success != null) {
            oprot.writeFieldBegin(GetSettingsResult.SUCCESS_FIELD_DESC);
            result.success.b(oprot);
        }
        if (result.error != null) {
            oprot.writeFieldBegin(GetSettingsResult.ERROR_FIELD_DESC);
            result.error.b(oprot);
        }
        oprot.c();
        oprot.b();
    }
}
