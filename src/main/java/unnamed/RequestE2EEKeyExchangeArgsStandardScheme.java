/*
 * Writes and reads the arguments in Thrift's field-tagged form: each value follows its field
 * descriptor, and a stop marker closes the struct. The writer always emits reqSeq, whatever its
 * presence bit, and emits each string only when it is non-null. The reader loops over incoming
 * fields until field.b is 0. It stores known ids that have the expected type and skips everything
 * else, so unknown or mistyped fields leave the object unchanged.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Field-tagged encoding of requestE2EEKeyExchange_args: every field carries its id and type, and the reader skips
 * ids or types it does not expect.
 */
final class RequestE2EEKeyExchangeArgsStandardScheme extends StandardScheme {
    @Override
    public final void a(TProtocol protocol, TBase struct) {
        RequestE2EEKeyExchangeArgs s = (RequestE2EEKeyExchangeArgs) struct;
        RequestE2EEKeyExchangeArgs.validate();
        protocol.writeStructBegin(RequestE2EEKeyExchangeArgs.STRUCT_DESC);
        protocol.writeFieldBegin(RequestE2EEKeyExchangeArgs.REQ_SEQ_FIELD_DESC);
        // reqSeq is written even if never set, as its current value (0 for a new object).
        protocol.writeI32(s.reqSeq);
        protocol.writeFieldEnd();
        if (s.temporalPublicKey != null) {
            protocol.writeFieldBegin(RequestE2EEKeyExchangeArgs.TEMPORAL_PUBLIC_KEY_FIELD_DESC);
            protocol.writeString(s.temporalPublicKey);
            protocol.writeFieldEnd();
        }
        if (s.verifier != null) {
            protocol.writeFieldBegin(RequestE2EEKeyExchangeArgs.VERIFIER_FIELD_DESC);
            protocol.writeString(s.verifier);
            protocol.writeFieldEnd();
        }
        // writeFieldStop ends the field list, which the reader's loop needs in order to return.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        RequestE2EEKeyExchangeArgs s = (RequestE2EEKeyExchangeArgs) struct;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // field.b equal to 0 is the only way out of the loop; any other field is dispatched on
            // field.c.
            if (field.b == (byte) 0) {
                protocol.g();
                RequestE2EEKeyExchangeArgs.validate();
                return;
            }
            switch (field.c) {
                case (short) 1:
                    // A field with id 1 but a type code other than 8 is skipped, not read, so
                    // reqSeq and its bit stay as they were.
                    if (field.b != (byte) 8) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    s.reqSeq = protocol.readI32();
                    // Marks the presence bit, which the tuple writer and compareTo both consult.
                    s.setReqSeqIsSet();
                    break;
                case (short) 2:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    // If an id repeats, the later value overwrites the earlier one.
                    s.temporalPublicKey = protocol.readString();
                    break;
                case (short) 3:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    s.verifier = protocol.readString();
                    break;
                default:
                    // Unknown ids are skipped whole, so data carrying extra fields still reads.
                    TProtocolUtil.skip(protocol, field.b);
                    break;
            }
        }
    }

    private RequestE2EEKeyExchangeArgsStandardScheme() {
    }

    /**
     * The byte argument is ignored; this constructor only lets the factory reach the private one.
     */
    RequestE2EEKeyExchangeArgsStandardScheme(byte marker) {
        this();
    }
}
