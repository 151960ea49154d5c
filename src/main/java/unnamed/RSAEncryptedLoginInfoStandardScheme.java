/*
 * Writes and reads an RSAEncryptedLoginInfo as a struct of tagged fields. write sends only the
 * non-null fields, each with its descriptor, between the call a() and the closing calls c() and
 * b(). read loops over protocol.h() until a field whose b is 0. For case 1 or 2 with b equal to 11
 * it stores the String from protocol.r(); anything else is skipped.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class RSAEncryptedLoginInfoStandardScheme
  extends StandardScheme
{
  private RSAEncryptedLoginInfoStandardScheme() {}
  
  /**
   * This is the only constructor the factory can reach; its byte argument is ignored.
   */
  RSAEncryptedLoginInfoStandardScheme(byte unused) {
    this();
  }
  
  @Override
  public final void write(TProtocol protocol, TBase base)
  {
    RSAEncryptedLoginInfo struct = (RSAEncryptedLoginInfo)base;
    RSAEncryptedLoginInfo.validate();
    
    TStruct structDesc = RSAEncryptedLoginInfo.STRUCT_DESC;
    protocol.a();
    // only fields that are set are written
    if (struct.loginId != null) {
      protocol.writeFieldBegin(RSAEncryptedLoginInfo.LOGIN_ID_FIELD_DESC);
      protocol.writeString(struct.loginId);
    }
    if (struct.loginPassword != null) {
      protocol.writeFieldBegin(RSAEncryptedLoginInfo.LOGIN_PASSWORD_FIELD_DESC);
      protocol.writeString(struct.loginPassword);
    }
    protocol.c();
    protocol.b();
  }
  
  @Override
  public final void read(TProtocol protocol, TBase base) {
    RSAEncryptedLoginInfo struct = (RSAEncryptedLoginInfo)base;
    
    protocol.f();
    for (;;) {
      TField field = protocol.h();
      // a field of type 0 ends the struct
      if (field.b == 0) {
        break;
      }
      // An unknown id, or a known id whose b is not 11, is passed to TProtocolUtil.skip, which
      // consumes it so the loop can go on.
      switch (field.c) {
      case 1: 
        if (field.b == 11) {
          struct.loginId = protocol.r();
        } else {
          TProtocolUtil.skip(protocol, field.b);
        }
        break;
      case 2: 
        if (field.b == 11) {
          struct.loginPassword = protocol.r();
        } else
          TProtocolUtil.skip(protocol, field.b);
        break;
      default: 
        TProtocolUtil.skip(protocol, field.b);
      }
    }
    // A field absent from the input keeps its previous value, since read never clears fields.
    protocol.g();
    RSAEncryptedLoginInfo.validate();
  }
}
