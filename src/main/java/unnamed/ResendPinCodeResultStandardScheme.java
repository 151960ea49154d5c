/*
 * Writes and reads ResendPinCodeResult in field-tagged form. Method a writes field "e" only when
 * response is non-null. Method b loops over incoming fields, keeping id 1 when field.b is 12,
 * skipping everything else, and stopping when field.b is 0.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

final class ResendPinCodeResultStandardScheme extends StandardScheme {
    @Override
    public final void a(TProtocol protocol, TBase struct) {
        ResendPinCodeResult resendPinCodeResult = (ResendPinCodeResult) struct;
        ResendPinCodeResult.validate();
        protocol.a();
        // A null response leaves no fields between protocol.a() and the closing c() and b() calls.
        if (resendPinCodeResult.response != null) {
            protocol.writeFieldBegin(ResendPinCodeResult.RESPONSE_FIELD_DESC);
            resendPinCodeResult.response.b(protocol);
        }
        protocol.c();
        protocol.b();
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        ResendPinCodeResult resendPinCodeResult = (ResendPinCodeResult) struct;
        protocol.f();
        while (true) {
            TField field = protocol.h();
            // A field.b of 0 ends the loop, and validate runs only after protocol.g().
            if (field.b == (byte) 0) {
                protocol.g();
                ResendPinCodeResult.validate();
                return;
            }
            switch (field.c) {
                case (short) 1:
                    // An id 1 field whose field.b differs from 12, the code in the descriptor, is
                    // skipped instead of parsed, leaving response as it was.
                    if (field.b != (byte) 12) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    // Each id 1 field builds a new ServiceException, so a repeated field replaces
                    // the earlier value.
                    resendPinCodeResult.response = new ServiceException();
                    resendPinCodeResult.response.a(protocol);
                    break;
                // Unknown ids are skipped, so extra fields in the input do not stop the read.
                default:
                    TProtocolUtil.skip(protocol, field.b);
                    break;
            }
        }
    }

    private ResendPinCodeResultStandardScheme() {
    }

    ResendPinCodeResultStandardScheme(byte marker) {
        this();
    }
}
