/*
 * Converts the six verifySnsIdentity arguments to and from Thrift's field-tagged form. The writer
 * a emits each non-null field as a header from VerifySnsIdentityArgs' field descriptors, then its
 * value and a field end, and finishes with a stop marker. The reader b loops over incoming
 * headers, dispatches on field.c, and returns once field.b is zero. Both methods call
 * VerifySnsIdentityArgs.validate: the writer before anything is written, the reader after the stop
 * marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Field-tagged encoding of verifySnsIdentity_args: every field carries its id and type, and the reader skips
 * ids or types it does not expect.
 */
final class VerifySnsIdentityArgsStandardScheme extends StandardScheme {
    @Override
    public final void a(TProtocol protocol, TBase struct) {
        VerifySnsIdentityArgs s = (VerifySnsIdentityArgs) struct;
        // If validate throws, nothing has been written to the protocol yet.
        VerifySnsIdentityArgs.validate();
        protocol.writeStructBegin(VerifySnsIdentityArgs.STRUCT_DESC);
        // A field is written only when it is non-null, so unset fields take no space. The reader
        // leaves such fields at whatever the struct already holds.
        if (s.snsIdType != null) {
            protocol.writeFieldBegin(VerifySnsIdentityArgs.SNS_ID_TYPE_FIELD_DESC);
            // The enum travels as its int value, which b turns back with SnsIdType.findByValue.
            protocol.writeI32(s.snsIdType.getValue());
            protocol.writeFieldEnd();
        }
        if (s.snsAccessToken != null) {
            protocol.writeFieldBegin(VerifySnsIdentityArgs.SNS_ACCESS_TOKEN_FIELD_DESC);
            protocol.writeString(s.snsAccessToken);
            protocol.writeFieldEnd();
        }
        if (s.udidHash != null) {
            protocol.writeFieldBegin(VerifySnsIdentityArgs.UDID_HASH_FIELD_DESC);
            protocol.writeString(s.udidHash);
            protocol.writeFieldEnd();
        }
        if (s.networkCode != null) {
            protocol.writeFieldBegin(VerifySnsIdentityArgs.NETWORK_CODE_FIELD_DESC);
            protocol.writeString(s.networkCode);
            protocol.writeFieldEnd();
        }
        if (s.region != null) {
            protocol.writeFieldBegin(VerifySnsIdentityArgs.REGION_FIELD_DESC);
            // Region is a nested struct. It is passed this same protocol through region.b, between
            // this field's header and its end.
            s.region.b(protocol);
            protocol.writeFieldEnd();
        }
        if (s.locale != null) {
            protocol.writeFieldBegin(VerifySnsIdentityArgs.LOCALE_FIELD_DESC);
            protocol.writeString(s.locale);
            protocol.writeFieldEnd();
        }
        // Only this stop marker ends the reader's loop; without it b would keep reading headers
        // past the struct.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        VerifySnsIdentityArgs s = (VerifySnsIdentityArgs) struct;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // A zero in field.b ends the struct, and validation runs only at this point, when
            // every field has been seen.
            if (field.b == (byte) 0) {
                protocol.g();
                VerifySnsIdentityArgs.validate();
                return;
            }
            // Each known id accepts a single code in field.b: 8 for id 1, 11 for the four strings
            // and 12 for region. The skip on a mismatch consumes the value, so the next
            // readFieldBegin starts at a header and the field keeps its prior value.
            switch (field.c) {
                case (short) 1:
                    if (field.b != (byte) 8) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    s.snsIdType = SnsIdType.findByValue(protocol.readI32());
                    break;
                case (short) 2:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    s.snsAccessToken = protocol.readString();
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
                    s.networkCode = protocol.readString();
                    break;
                case (short) 5:
                    if (field.b != (byte) 12) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    // A fresh Region is built for each occurrence, so a repeated id 5 replaces the
                    // earlier value rather than merging into it.
                    s.region = new Region();
                    s.region.a(protocol);
                    break;
                case (short) 6:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    s.locale = protocol.readString();
                    break;
                default:
                    TProtocolUtil.skip(protocol, field.b);
                    break;
            }
            protocol.readFieldEnd();
        }
    }

    private VerifySnsIdentityArgsStandardScheme() {
    }

    /**
     * The byte argument is ignored; it only reaches the private constructor, and the factory
     * always passes 0.
     */
    VerifySnsIdentityArgsStandardScheme(byte marker) {
        this();
    }
}
