/*
 * Writes and reads RegisterWithSnsIdResult as tagged fields, each value preceded by its
 * descriptor. Reading loops over incoming fields by id until a field of type 0 ends the struct.
 * Writing emits the token only when it is non-null, but writes both booleans every time. Reading
 * marks a boolean's isset bit only when the field arrives with the expected type.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class RegisterWithSnsIdResultStandardScheme extends StandardScheme {

    @Override
    public final void write(TProtocol oprot, TBase struct) {
        RegisterWithSnsIdResult struct2 = (RegisterWithSnsIdResult) struct;
        struct2.validate();

        // the struct descriptor is loaded but a() takes no argument
        TStruct structDesc = RegisterWithSnsIdResult.STRUCT_DESC;
        oprot.a();
        if (struct2.authToken != null) {
            oprot.writeFieldBegin(RegisterWithSnsIdResult.AUTH_TOKEN_FIELD_DESC);
            oprot.writeString(struct2.authToken);
        }
        // Booleans have no null state, so they are written unconditionally, even when their isset
        // bit is clear.
        oprot.writeFieldBegin(RegisterWithSnsIdResult.USER_CREATED_FIELD_DESC);
        oprot.writeBool(struct2.userCreated);
        oprot.writeFieldBegin(RegisterWithSnsIdResult.RECOMMEND_EMAIL_REGISTRATION_FIELD_DESC);
        oprot.writeBool(struct2.recommendEmailRegistration);
        oprot.c();
        oprot.b();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct) {
        RegisterWithSnsIdResult struct2 = (RegisterWithSnsIdResult) struct;
        iprot.f();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // A type of 0 ends the loop; any other field is dispatched by id.
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 1:
                    // 11 is the type code in AUTH_TOKEN_FIELD_DESC. A field with id 1 but another
                    // type is skipped, and the token keeps its prior value.
                    if (schemeField.type == 11) {
                        struct2.authToken = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    // The isset bit is set only after a successful boolean read. A type mismatch,
                    // such as id 2 arriving with type 11, leaves both the value and the bit
                    // unchanged.
                    if (schemeField.type == 2) {
                        struct2.userCreated = iprot.readBool();
                        struct2.setUserCreatedIsSet();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 2) {
                        struct2.recommendEmailRegistration = iprot.readBool();
                        struct2.setRecommendEmailRegistrationIsSet();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    // Ids other than 1 to 3 are skipped according to their type, so the loop stays
                    // aligned with the next field in the stream.
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
        }
        iprot.g();

        struct2.validate();
    }
}
