/*
 * Writes and reads VerifyArgs in the field-tagged form. a writes each non-null field with its
 * descriptor, in id order, and then a stop marker. b loops over incoming field headers until the
 * stop marker, storing the strings whose id and type it expects and skipping the rest. Fields
 * absent from the input keep whatever value the object had before b ran.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Field-tagged encoding of verify_args: every field carries its id and type, and the reader skips
 * ids or types it does not expect.
 */
final class VerifyArgsStandardScheme extends StandardScheme {
    @Override
    public final void a(TProtocol protocol, TBase struct) {
        VerifyArgs s = (VerifyArgs) struct;
        VerifyArgs.validate();
        protocol.writeStructBegin(VerifyArgs.STRUCT_DESC);
        // Null fields are left out, so a reader sees them as absent rather than empty.
        if (s.sessionId != null) {
            protocol.writeFieldBegin(VerifyArgs.SESSION_ID_FIELD_DESC);
            protocol.writeString(s.sessionId);
            protocol.writeFieldEnd();
        }
        if (s.pinCode != null) {
            protocol.writeFieldBegin(VerifyArgs.PIN_CODE_FIELD_DESC);
            protocol.writeString(s.pinCode);
            protocol.writeFieldEnd();
        }
        if (s.udidHash != null) {
            protocol.writeFieldBegin(VerifyArgs.UDID_HASH_FIELD_DESC);
            protocol.writeString(s.udidHash);
            protocol.writeFieldEnd();
        }
        if (s.migrationPincodeSessionId != null) {
            protocol.writeFieldBegin(VerifyArgs.MIGRATION_PINCODE_SESSION_ID_FIELD_DESC);
            protocol.writeString(s.migrationPincodeSessionId);
            protocol.writeFieldEnd();
        }
        if (s.appId != null) {
            protocol.writeFieldBegin(VerifyArgs.APP_ID_FIELD_DESC);
            protocol.writeString(s.appId);
            protocol.writeFieldEnd();
        }
        // The stop marker is what ends the reader's loop; without it, b would keep reading past
        // the struct.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        VerifyArgs s = (VerifyArgs) struct;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // A field whose b is 0 ends the struct. g is called, then validate, and the method
            // returns; this is the loop's only normal exit.
            if (field.b == (byte) 0) {
                protocol.g();
                VerifyArgs.validate();
                return;
            }
            // c selects the field by id. For example, id 2 with b equal to 11 stores pinCode,
            // while id 2 with any other b is skipped.
            switch (field.c) {
                case (short) 1:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    // Plain assignment, so when an id repeats, the last value wins.
                    s.sessionId = protocol.readString();
                    break;
                case (short) 2:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    s.pinCode = protocol.readString();
                    break;
                case (short) 3:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    s.udidHash = protocol.readString();
                    break;
                case (short) 4:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    s.migrationPincodeSessionId = protocol.readString();
                    break;
                case (short) 5:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    s.appId = protocol.readString();
                    break;
                default:
                    // Unknown ids are skipped, so input with extra fields still reads.
                    TProtocolUtil.skip(protocol, field.b);
                    break;
            }
        }
    }

    private VerifyArgsStandardScheme() {
    }

    /**
     * The byte argument is ignored. This package-visible constructor lets the factory create
     * instances while the no-argument constructor stays private.
     */
    VerifyArgsStandardScheme(byte marker) {
        this();
    }
}
