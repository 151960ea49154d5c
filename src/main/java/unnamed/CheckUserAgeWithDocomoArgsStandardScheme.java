/*
 * Encodes and decodes the args struct as tagged Thrift fields. write emits each string that is
 * present, always emits the age, and then writes a stop marker. read loops over incoming fields
 * until the stop type, stores those whose id and wire type match, and skips the rest so that
 * unknown or mistyped fields do not break decoding.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class CheckUserAgeWithDocomoArgsStandardScheme extends StandardScheme {
    private CheckUserAgeWithDocomoArgsStandardScheme() {
    }

    CheckUserAgeWithDocomoArgsStandardScheme(byte b) {
        this();
    }

    @Override
    public final void write(TProtocol protocol, TBase tBase) {
        CheckUserAgeWithDocomoArgs checkUserAgeWithDocomoArgs = (CheckUserAgeWithDocomoArgs) tBase;
        // validate accepts everything, so the struct is written whatever is set.
        CheckUserAgeWithDocomoArgs.validate();
        TStruct structDesc = CheckUserAgeWithDocomoArgs.STRUCT_DESC;
        protocol.a();
        if (checkUserAgeWithDocomoArgs.openIdRedirectUrl != null) {
            protocol.writeFieldBegin(CheckUserAgeWithDocomoArgs.OPEN_ID_REDIRECT_URL_FIELD_DESC);
            protocol.writeString(checkUserAgeWithDocomoArgs.openIdRedirectUrl);
        }
        // The age is written on every call, even when its presence bit is clear, and a reader then
        // marks it as set.
        protocol.writeFieldBegin(CheckUserAgeWithDocomoArgs.STANDARD_AGE_FIELD_DESC);
        protocol.writeI32(checkUserAgeWithDocomoArgs.standardAge);
        if (checkUserAgeWithDocomoArgs.verifier != null) {
            protocol.writeFieldBegin(CheckUserAgeWithDocomoArgs.VERIFIER_FIELD_DESC);
            protocol.writeString(checkUserAgeWithDocomoArgs.verifier);
        }
        // The stop marker is what ends the reader's loop; without it, read would keep pulling
        // fields.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void read(TProtocol protocol, TBase tBase) {
        CheckUserAgeWithDocomoArgs checkUserAgeWithDocomoArgs = (CheckUserAgeWithDocomoArgs) tBase;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type 0 is the stop marker written by writeFieldStop; any other type is a real field.
            if (field.type != 0) {
                switch (field.id) {
                    default:
                        // Unknown ids are skipped according to their type, so the stream stays
                        // aligned for the next field.
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    case 2:
                        // A known id arriving with an unexpected wire type is skipped rather than
                        // misread; 11 is the type the URL descriptor declares and writes with
                        // writeString.
                        if (field.type != 11) {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        } else {
                            checkUserAgeWithDocomoArgs.openIdRedirectUrl = protocol.readString();
                            break;
                        }
                    case 3:
                        if (field.type != 8) {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        } else {
                            checkUserAgeWithDocomoArgs.standardAge = protocol.readI32();
                            // Marks the age as present, since a decoded 0 and a missing age would
                            // otherwise look the same.
                            checkUserAgeWithDocomoArgs.setStandardAgeIsSet();
                            break;
                        }
                    case 4:
                        if (field.type != 11) {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        } else {
                            checkUserAgeWithDocomoArgs.verifier = protocol.readString();
                            break;
                        }
                }
            } else {
                protocol.readStructEnd();
                CheckUserAgeWithDocomoArgs.validate();
                return;
            }
        }
    }
}
