/*
 * Serializes and deserializes an Account2 with Thrift's field-tagged standard protocol. write
 * emits the token only when it is non-null, always emits the boolean, then the stop marker. read
 * loops over incoming fields until the stop marker, assigning ids 1 and 2 when their wire types
 * match and skipping anything else.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class AuthRequestStandardScheme extends StandardScheme {
  private AuthRequestStandardScheme() {
  }

  // Entry point used by the factory.
  AuthRequestStandardScheme(byte b) {
    this();
  }

  @Override
  public final void write(TProtocol protocol, TBase tBase) {
    Account2 account = (Account2) tBase;
    Account2.validate();
    TStruct struct = Account2.STRUCT_DESC;
    protocol.writeStructBegin();
    // A null token is left off the wire entirely rather than written as an empty string.
    if (account.authToken != null) {
      protocol.writeFieldBegin(Account2.AUTH_TOKEN_FIELD_DESC);
      protocol.writeString(account.authToken);
    }

    protocol.writeFieldBegin(Account2.RECOMMEND_EMAIL_REGISTRATION_FIELD_DESC);
    protocol.writeBool(account.recommendEmailRegistration);
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public final void read(TProtocol protocol, TBase tBase) {
    Account2 account = (Account2) tBase;
    protocol.readStructBegin();

    while (true) {
      TField field;
      // Type 0 is Thrift's stop marker, which ends the struct; validation runs only after every
      // field has been consumed.
      if ((field = protocol.readFieldBegin()).type == 0) {
        protocol.readStructEnd();
        Account2.validate();
        return;
      }

      switch (field.id) {
        case 1:
          // Type 11 is a Thrift string; a mismatched type is skipped so the stream stays aligned.
          if (field.type == 11) {
            account.authToken = protocol.readString();
          } else {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 2:
          if (field.type == 2) {
            account.recommendEmailRegistration = protocol.readBool();
            account.setRecommendEmailRegistrationIsSet();
          } else {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(protocol, field.type);
      }
    }
  }
}
