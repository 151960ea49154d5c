/*
 * Reads and writes ResendPinCodeArgs field by field: read loops over incoming headers and keeps
 * only sessionId, and write emits sessionId only when it is non-null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class ResendPinCodeArgsStandardScheme extends StandardScheme {

    ResendPinCodeArgsStandardScheme() {
    }

    @Override
    public final void read(final TProtocol iprot, final TBase iStruct) {
        final ResendPinCodeArgs struct = (ResendPinCodeArgs)iStruct;
        iprot.f();
        while (true) {
            final TField schemeField = iprot.h();
            // The loop exits only here, when a header's b value is 0.
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 2: {
                    // 2 and 11 are the numbers SESSION_ID_FIELD_DESC declares; a header with c of
                    // 2 but a different b goes to TProtocolUtil.a as in the default case, and
                    // sessionId stays unchanged.
                    if (schemeField.b == 11) {
                        struct.sessionId = iprot.r();
                        continue;
                    }
                    TProtocolUtil.a(iprot, schemeField.b);
                    continue;
                }
                default: {
                    TProtocolUtil.a(iprot, schemeField.b);
                    continue;
                }
            }
        }
        iprot.g();
        ResendPinCodeArgs.validate();
    }

    @Override
    public final void write(final TProtocol oprot, final TBase iStruct) {
        final ResendPinCodeArgs struct = (ResendPinCodeArgs)iStruct;
        ResendPinCodeArgs.validate();
        final TStruct structDesc = ResendPinCodeArgs.ARGS_STRUCT_DESC;
        oprot.a();
        // A null sessionId is left out, so the reader sees it as unset.
        if (struct.sessionId != null) {
            oprot.a(ResendPinCodeArgs.SESSION_ID_FIELD_DESC);
            oprot.a(struct.sessionId);
        }
        oprot.c();
        oprot.b();
    }
}
