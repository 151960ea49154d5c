/*
 * Reads and writes a GetGroupResult as tagged Thrift fields. Writing emits a header and a struct
 * body for each non-null field, then a stop marker. Reading loops over field headers until the
 * stop, keeps fields whose id and type match, and skips everything else.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetGroupResultStandardScheme extends StandardScheme {
    private GetGroupResultStandardScheme() {
    }

    GetGroupResultStandardScheme(byte ignored) {
        this();
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        GetGroupResult getGroupResult = (GetGroupResult) struct;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type 0 is the stop marker; validation runs only after the whole struct has been
            // consumed.
            if (field.type == (byte) 0) {
                protocol.readStructEnd();
                getGroupResult.validate();
                return;
            }
            switch (field.id) {
                case (short) 0:
                    // A field with id 0 that is not of struct type 12 is skipped rather than
                    // rejected, which leaves success unset.
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    getGroupResult.success = new Group();
                    getGroupResult.success.a(protocol);
                    break;
                case (short) 1:
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    getGroupResult.exception = new ServiceException();
                    getGroupResult.exception.a(protocol);
                    break;
                default:
                    // Unknown ids are skipped, so a sender that adds fields can still be read.
                    TProtocolUtil.skip(protocol, field.type);
                    break;
            }
        }
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        GetGroupResult getGroupResult = (GetGroupResult) struct;
        // Validation runs before anything is written, so a failing Group leaves the protocol
        // untouched by this struct.
        getGroupResult.validate();
        TStruct structDesc = GetGroupResult.STRUCT;
        protocol.a();
        // Null fields are left out entirely, so a result with neither set writes no field headers,
        // only the stop marker.
        if (getGroupResult.success != null) {
            protocol.writeFieldBegin(GetGroupResult.SUCCESS_FIELD);
            getGroupResult.success.b(protocol);
        }
        if (getGroupResult.exception != null) {
            protocol.writeFieldBegin(GetGroupResult.E_FIELD);
            getGroupResult.exception.b(protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
