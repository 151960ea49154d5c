/*
 * Reads and writes UpdatePublicKeychainArgs as tagged fields. read loops on iprot.h() until a
 * field's b is 0. For id 1 with type code 12 it fills publicKeychain by letting a new
 * PublicKeychain read itself, it skips any other field, and it validates at the end. write
 * validates first and emits the keychain only when it is non-null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class UpdatePublicKeychainArgsStandardScheme extends StandardScheme
{
  @Override
  public final void read(TProtocol iprot, TBase tbase)
    throws TProtocolException
  {
    UpdatePublicKeychainArgs struct = (UpdatePublicKeychainArgs)tbase;
    iprot.f();
    while (true)
    {
      TField schemeField = iprot.h();
      if (schemeField.b == 0) {
        break;
      }
      switch (schemeField.c)
      {
      case 1:
        if (schemeField.b == 12) {
          struct.publicKeychain = new PublicKeychain();
          struct.publicKeychain.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.b);
        }
        break;
      default:
        TProtocolUtil.skip(iprot, schemeField.b); break;
      }
    }
    iprot.g();

    // Runs after the loop and iprot.g(), so it sees every field the stream carried.
    struct.validate();
  }

  @Override
  public final void write(TProtocol oprot, TBase tbase)
  {
    UpdatePublicKeychainArgs struct = (UpdatePublicKeychainArgs)tbase;
    struct.validate();
    // The struct descriptor is only read here; the protocol call takes no argument
    TStruct structDesc = UpdatePublicKeychainArgs.STRUCT_DESC;

    oprot.a();
    // A null keychain writes no field between oprot.a() and oprot.c().
    if (struct.publicKeychain != null) {
      oprot.writeFieldBegin(UpdatePublicKeychainArgs.PUBLIC_KEYCHAIN_FIELD_DESC);
      struct.publicKeychain.write(oprot);
    }
    oprot.c();
    oprot.b();
  }

  private UpdatePublicKeychainArgsStandardScheme() {  } 

  UpdatePublicKeychainArgsStandardScheme(byte ignored) {
    this();
  }
}
