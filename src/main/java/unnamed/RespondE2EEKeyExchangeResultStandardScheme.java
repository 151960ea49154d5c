/*
 * Writes and reads RespondE2EEKeyExchangeResult in field-tagged form. Writing emits field "e" only
 * when response is non-null. Reading keeps id 1 when field.b is 12 and skips any other field until
 * field.b is 0.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

final class RespondE2EEKeyExchangeResultStandardScheme extends StandardScheme {
    @Override
    public final void a(TProtocol protocol, TBase struct) {
        RespondE2EEKeyExchangeResult respondE2EEKeyExchangeResult = (RespondE2EEKeyExchangeResult) struct;
        RespondE2EEKeyExchangeResult.validate();
        protocol.a();
        // A null response writes no field at all between protocol.a() and the closing c() and b()
        // calls.
        if (respondE2EEKeyExchangeResult.response != null) {
            protocol.writeFieldBegin(RespondE2EEKeyExchangeResult.SUCCESS_FIELD_DESC);
            respondE2EEKeyExchangeResult.response.b(protocol);
        }
        protocol.c();
        protocol.b();
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        RespondE2EEKeyExchangeResult respondE2EEKeyExchangeResult = (RespondE2EEKeyExchangeResult) struct;
        protocol.f();
        while (true) {
            TField field = protocol.h();
            // A field.b of 0 ends the loop, and validate runs only after protocol.g().
            if (field.b == (byte) 0) {
                protocol.g();
                RespondE2EEKeyExchangeResult.validate();
                return;
            }
            switch (field.c) {
                case (short) 1:
                    // Any code other than 12, the struct code from the descriptor, is skipped for
                    // id 1, and response keeps its previous value.
                    if (field.b != (byte) 12) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    // A fresh ServiceException is built for each id 1 field, so a repeated field
                    // replaces the earlier one.
                    respondE2EEKeyExchangeResult.response = new ServiceException();
                    respondE2EEKeyExchangeResult.response.a(protocol);
                    break;
                // Unknown ids are skipped rather than rejected, so extra fields do not end the
                // read.
                default:
                    TProtocolUtil.skip(protocol, field.b);
                    break;
            }
        }
    }

    private RespondE2EEKeyExchangeResultStandardScheme() {
    }

    RespondE2EEKeyExchangeResultStandardScheme(byte marker) {
        this();
    }
}
