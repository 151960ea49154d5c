/*
 * Writes and reads the user-age result as tagged Thrift fields. The age type travels as the i32
 * from its getValue and is turned back into the enum with UserAgeType.findByValue, while the auth
 * URL is a plain string. Each field is written only when non-null, and reading skips unexpected
 * ids or types until the stop marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class UserAgeResultStandardScheme extends StandardScheme {
    private UserAgeResultStandardScheme() {
    }

    UserAgeResultStandardScheme(byte b) {
        this();
    }

    @Override
    public final void write(TProtocol protocol, TBase tBase) {
        UserAgeResult userAgeResult = (UserAgeResult) tBase;
        UserAgeResult.validate();
        TStruct structDesc = UserAgeResult.STRUCT_DESC;
        protocol.a();
        if (userAgeResult.authUrl != null) {
            protocol.writeFieldBegin(UserAgeResult.AUTH_URL_FIELD_DESC);
            protocol.writeString(userAgeResult.authUrl);
        }
        if (userAgeResult.userAgeType != null) {
            protocol.writeFieldBegin(UserAgeResult.USER_AGE_TYPE_FIELD_DESC);
            // Only the numeric value goes on the wire, so both peers must map the same numbers to
            // the same age types.
            protocol.writeI32(userAgeResult.userAgeType.getValue());
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void read(TProtocol protocol, TBase tBase) {
        UserAgeResult userAgeResult = (UserAgeResult) tBase;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type != 0) {
                switch (field.id) {
                    case 1:
                        if (field.type != 11) {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        } else {
                            userAgeResult.authUrl = protocol.readString();
                            break;
                        }
                    case 2:
                        // 8 is the wire type the age-type descriptor is expected to carry; any
                        // other type is skipped.
                        if (field.type != 8) {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        } else {
                            // The field receives whatever findByValue returns for the decoded
                            // number.
                            userAgeResult.userAgeType = UserAgeType.findByValue(protocol.readI32());
                            break;
                        }
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                }
            } else {
                protocol.readStructEnd();
                UserAgeResult.validate();
                return;
            }
        }
    }
}
