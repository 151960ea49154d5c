/*
 * Reads and writes ResendEmailConfirmationArgs field by field: read loops over incoming field
 * headers and keeps only the verifier, and write emits the verifier only when it is non-null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class ResendEmailConfirmationArgsStandardScheme extends StandardScheme {

    ResendEmailConfirmationArgsStandardScheme() {
    }

    @Override
    public final void read(final TProtocol iprot, final TBase iStruct) {
        final ResendEmailConfirmationArgs struct = (ResendEmailConfirmationArgs)iStruct;
        iprot.f();
        while (true) {
            final TField schemeField = iprot.h();
            // The loop exits only here, when a header's b value is 0.
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 2: {
                    // 2 and 11 are the numbers VERIFIER_FIELD_DESC declares; a header with c of 2
                    // but a different b goes to TProtocolUtil.a just as the default case does, and
                    // verifier stays unchanged.
                    if (schemeField.b == 11) {
                        struct.verifier = iprot.r();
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
        ResendEmailConfirmationArgs.validate();
    }

    @Override
    public final void write(final TProtocol oprot, final TBase iStruct) {
        final ResendEmailConfirmationArgs struct = (ResendEmailConfirmationArgs)iStruct;
        ResendEmailConfirmationArgs.validate();
        final TStruct structDesc = ResendEmailConfirmationArgs.ARGS_STRUCT_DESC;
        oprot.a();
        // A null verifier is left out entirely, so a reader sees it as unset.
        if (struct.verifier != null) {
            oprot.a(ResendEmailConfirmationArgs.VERIFIER_FIELD_DESC);
            oprot.a(struct.verifier);
        }
        oprot.c();
        oprot.b();
    }
}
