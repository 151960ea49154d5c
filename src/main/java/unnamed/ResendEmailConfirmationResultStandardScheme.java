/*
 * Reads and writes ResendEmailConfirmationResult field by field. read loops over incoming headers,
 * builds a new EmailConfirmation or ServiceException for each matching one, lets it read itself
 * from the same protocol, and then validates the result. write validates first and emits only the
 * non-null fields, success before error.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class ResendEmailConfirmationResultStandardScheme extends StandardScheme {

    ResendEmailConfirmationResultStandardScheme() {
    }

    @Override
    public final void read(final TProtocol iprot, final TBase iStruct) throws org.apache.thrift.protocol.TProtocolException {
        final ResendEmailConfirmationResult struct = (ResendEmailConfirmationResult)iStruct;
        iprot.f();
        while (true) {
            final TField schemeField = iprot.h();
            // The loop exits only here, when a header's b value is 0.
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 0: {
                    // Each case needs b of 12, the code both descriptors use; otherwise the header
                    // goes to TProtocolUtil.a and the field keeps its previous value.
                    if (schemeField.b == 12) {
                        (struct.success = new EmailConfirmation()).read(iprot);
                        continue;
                    }
                    TProtocolUtil.a(iprot, schemeField.b);
                    continue;
                }
                case 1: {
                    if (schemeField.b == 12) {
                        (struct.error = new ServiceException()).read(iprot);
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
        // Runs after the whole struct is consumed, so it sees whichever of success and error
        // arrived; both may be set, or both may be null.
        struct.validate();
    }

    @Override
    public final void write(final TProtocol oprot, final TBase iStruct) {
        final ResendEmailConfirmationResult struct = (ResendEmailConfirmationResult)iStruct;
        struct.validate();
        final TStruct structDesc = ResendEmailConfirmationResult.RESULT_STRUCT_DESC;
        oprot.a();
        // Null fields are omitted, so a reader leaves them unset; a result with both fields set
        // writes both, success first.
        if (struct.success != null) {
            oprot.a(ResendEmailConfirmationResult.SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
        }
        if (struct.error != null) {
            oprot.a(ResendEmailConfirmationResult.E_FIELD_DESC);
            struct.error.write(oprot);
        }
        oprot.c();
        oprot.b();
    }
}
