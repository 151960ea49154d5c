/*
 * a() writes a VerifySessionArgs field by field, and b() reads one back by looping over tagged
 * fields until the stop marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Field-tagged encoding of verifySession_args: every field carries its id and type, and the reader skips
 * ids or types it does not expect.
 */
final class VerifySessionArgsStandardScheme extends StandardScheme {
    @Override
    public final void a(TProtocol protocol, TBase struct) {
        VerifySessionArgs s = (VerifySessionArgs) struct;
        VerifySessionArgs.validate();
        protocol.writeStructBegin(VerifySessionArgs.STRUCT_DESC);
        // A null sessionId is left out entirely, so the reader leaves its own field untouched.
        if (s.sessionId != null) {
            protocol.writeFieldBegin(VerifySessionArgs.SESSION_ID_FIELD_DESC);
            protocol.writeString(s.sessionId);
            protocol.writeFieldEnd();
        }
        // The stop marker is what ends the reading loop in b().
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        VerifySessionArgs s = (VerifySessionArgs) struct;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type 0 marks the stop field, so reading ends here.
            if (field.b == (byte) 0) {
                protocol.g();
                VerifySessionArgs.validate();
                return;
            }
            switch (field.c) {
                case (short) 1:
                    // An id 1 field whose type is not the code 11 declared in
                    // SESSION_ID_FIELD_DESC is skipped, and sessionId keeps its prior value.
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    // Fields may arrive in any order; if id 1 appears twice, the later string
                    // overwrites the earlier one.
                    s.sessionId = protocol.readString();
                    break;
                default:
                    TProtocolUtil.skip(protocol, field.b);
                    break;
            }
        }
    }

    private VerifySessionArgsStandardScheme() {
    }

    VerifySessionArgsStandardScheme(byte marker) {
        this();
    }
}
