/*
 * Writes and reads the result in Thrift's field-tagged form. The writer emits e, through
 * e.b(protocol), only when it is non-null, then the stop marker. The reader loops until field.b is
 * 0, creates a new ServiceException for id 1 with type code 12, and skips every other field.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Field-tagged encoding of requestE2EEKeyExchange_result: every field carries its id and type, and the reader skips
 * ids or types it does not expect.
 */
final class RequestE2EEKeyExchangeResultStandardScheme extends StandardScheme {
    @Override
    public final void a(TProtocol protocol, TBase struct) {
        RequestE2EEKeyExchangeResult s = (RequestE2EEKeyExchangeResult) struct;
        RequestE2EEKeyExchangeResult.validate();
        protocol.writeStructBegin(RequestE2EEKeyExchangeResult.STRUCT_DESC);
        if (s.e != null) {
            protocol.writeFieldBegin(RequestE2EEKeyExchangeResult.E_FIELD_DESC);
            // Whatever e.b writes sits between this field's begin and end.
            s.e.b(protocol);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        RequestE2EEKeyExchangeResult s = (RequestE2EEKeyExchangeResult) struct;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.b == (byte) 0) {
                protocol.g();
                RequestE2EEKeyExchangeResult.validate();
                return;
            }
            switch (field.c) {
                case (short) 1:
                    if (field.b != (byte) 12) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    // A fresh instance is created for each occurrence before e.a is called on it,
                    // so a repeated field replaces the earlier one.
                    s.e = new ServiceException();
                    s.e.a(protocol);
                    break;
                default:
                    // Unknown ids are skipped, so results carrying extra fields still read.
                    TProtocolUtil.skip(protocol, field.b);
                    break;
            }
        }
    }

    private RequestE2EEKeyExchangeResultStandardScheme() {
    }

    RequestE2EEKeyExchangeResultStandardScheme(byte marker) {
        this();
    }
}
