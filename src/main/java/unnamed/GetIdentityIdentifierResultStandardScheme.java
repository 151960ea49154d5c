/*
 * Reads and writes a GetIdentityIdentifierResult as tagged Thrift fields. Writing emits the string
 * and the exception struct when each is non-null, then the stop marker. Reading loops over headers
 * until the stop, keeps fields whose id and type match, and skips the rest.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetIdentityIdentifierResultStandardScheme extends StandardScheme {
    private GetIdentityIdentifierResultStandardScheme() {
    }

    GetIdentityIdentifierResultStandardScheme(byte ignored) {
        this();
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        GetIdentityIdentifierResult getIdentityIdentifierResult = (GetIdentityIdentifierResult) struct;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type 0 is the stop marker; the no-op validate runs only after the struct end is
            // read.
            if (field.type == (byte) 0) {
                protocol.readStructEnd();
                GetIdentityIdentifierResult.validate();
                return;
            }
            switch (field.id) {
                case (short) 0:
                    // Field 0 must be string type 11; any other type is skipped, and success stays
                    // unset.
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    // The value is read directly with no nested struct; an empty string still
                    // counts as set, since only null means unset.
                    getIdentityIdentifierResult.success = protocol.readString();
                    break;
                case (short) 1:
                    // Field 1 must be struct type 12 before a new ServiceException reads from the
                    // protocol.
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    getIdentityIdentifierResult.exception = new ServiceException();
                    getIdentityIdentifierResult.exception.a(protocol);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields from a sender do no harm.
                    TProtocolUtil.skip(protocol, field.type);
                    break;
            }
        }
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        GetIdentityIdentifierResult getIdentityIdentifierResult = (GetIdentityIdentifierResult) struct;
        // Runs before any write; with a no-op validate, every combination of fields is written.
        GetIdentityIdentifierResult.validate();
        TStruct structDesc = GetIdentityIdentifierResult.STRUCT;
        protocol.a();
        // Null fields are left out, so a result with neither set writes no field headers.
        if (getIdentityIdentifierResult.success != null) {
            protocol.writeFieldBegin(GetIdentityIdentifierResult.SUCCESS_FIELD);
            protocol.writeString(getIdentityIdentifierResult.success);
        }
        if (getIdentityIdentifierResult.exception != null) {
            protocol.writeFieldBegin(GetIdentityIdentifierResult.E_FIELD);
            getIdentityIdentifierResult.exception.b(protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
