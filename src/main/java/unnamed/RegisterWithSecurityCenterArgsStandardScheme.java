/*
 * Reads and writes a RegisterWithSecurityCenterArgs in field-tagged form, where each present value
 * goes out behind its own field descriptor and the reader matches values back to fields by number.
 * The writer a emits only non-null fields, in the fixed order 1 to 6, and closes with a stop
 * marker. The reader b loops over incoming fields until it meets that end, so the order of fields
 * on the wire does not matter to it. Both methods take the struct as TBase and cast it, so any
 * other TBase throws ClassCastException.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Field-tagged encoding of registerWithSecurityCenter_args: every field carries its id and type, and the reader skips
 * ids or types it does not expect.
 */
final class RegisterWithSecurityCenterArgsStandardScheme extends StandardScheme {
    @Override
    public final void a(TProtocol protocol, TBase struct) {
        RegisterWithSecurityCenterArgs s = (RegisterWithSecurityCenterArgs) struct;
        RegisterWithSecurityCenterArgs.validate();
        protocol.writeStructBegin(RegisterWithSecurityCenterArgs.STRUCT_DESC);
        // A null field is left out entirely rather than written as an empty value, so a reader
        // sees it as absent and leaves the matching field of its target untouched.
        if (s.securityCenterType != null) {
            protocol.writeFieldBegin(RegisterWithSecurityCenterArgs.SECURITY_CENTER_TYPE_FIELD_DESC);
            protocol.writeI32(s.securityCenterType.getValue());
            protocol.writeFieldEnd();
        }
        if (s.securityCenterCode != null) {
            protocol.writeFieldBegin(RegisterWithSecurityCenterArgs.SECURITY_CENTER_CODE_FIELD_DESC);
            protocol.writeString(s.securityCenterCode);
            protocol.writeFieldEnd();
        }
        if (s.countryCode != null) {
            protocol.writeFieldBegin(RegisterWithSecurityCenterArgs.COUNTRY_CODE_FIELD_DESC);
            protocol.writeString(s.countryCode);
            protocol.writeFieldEnd();
        }
        if (s.udidHash != null) {
            protocol.writeFieldBegin(RegisterWithSecurityCenterArgs.UDID_HASH_FIELD_DESC);
            protocol.writeString(s.udidHash);
            protocol.writeFieldEnd();
        }
        if (s.region != null) {
            protocol.writeFieldBegin(RegisterWithSecurityCenterArgs.REGION_FIELD_DESC);
            s.region.b(protocol);
            protocol.writeFieldEnd();
        }
        if (s.pin != null) {
            protocol.writeFieldBegin(RegisterWithSecurityCenterArgs.PIN_FIELD_DESC);
            protocol.writeString(s.pin);
            protocol.writeFieldEnd();
        }
        // Closes the field list so a reader can tell where this struct's fields end and what
        // follows in the stream begins.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        RegisterWithSecurityCenterArgs s = (RegisterWithSecurityCenterArgs) struct;
        protocol.readStructBegin();
        // Fields may arrive in any order and may repeat, and a later occurrence overwrites an
        // earlier one. Fields not in the stream keep whatever value s already held, since nothing
        // here clears them.
        while (true) {
            TField field = protocol.readFieldBegin();
            // A field.b of 0 ends the struct, and this return is the loop's only way out apart
            // from an exception.
            if (field.b == (byte) 0) {
                protocol.g();
                RegisterWithSecurityCenterArgs.validate();
                return;
            }
            // A known id is accepted only when field.b equals the one value its case expects (8,
            // 11 or 12). Otherwise the value is passed to TProtocolUtil.skip, so the next
            // readFieldBegin starts at the following field.
            switch (field.c) {
                case (short) 1:
                    if (field.b != (byte) 8) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    s.securityCenterType = SnsIdType.findByValue(protocol.readI32());
                    break;
                case (short) 2:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    s.securityCenterCode = protocol.readString();
                    break;
                case (short) 3:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    s.countryCode = protocol.readString();
                    break;
                case (short) 4:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    s.udidHash = protocol.readString();
                    break;
                case (short) 5:
                    if (field.b != (byte) 12) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    // A fresh Region is created each time this field appears, so any Region that s
                    // held before is replaced, not merged into.
                    s.region = new Region();
                    s.region.a(protocol);
                    break;
                case (short) 6:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    s.pin = protocol.readString();
                    break;
                // Ids outside 1 to 6 are skipped, so extra fields from a sender that knows more
                // ids do not break this reader.
                default:
                    TProtocolUtil.skip(protocol, field.b);
                    break;
            }
        }
    }

    private RegisterWithSecurityCenterArgsStandardScheme() {
    }

    RegisterWithSecurityCenterArgsStandardScheme(byte marker) {
        this();
    }
}
