/*
 * Reads and writes UpdateProfileAttributeResult as tagged fields. read loops on iprot.h() until a
 * field's b is 0. For id 1 with type code 12 it builds a new ServiceException and lets it read its
 * own content, and it skips everything else. write emits the error field only when it is non-null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class UpdateProfileAttributeResultStandardScheme extends StandardScheme
{
  @Override
  public final void read(TProtocol iprot, TBase tbase)
    throws TProtocolException
  {
    UpdateProfileAttributeResult struct = (UpdateProfileAttributeResult)tbase;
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
          // A fresh instance replaces any earlier error before it reads itself from the same
          // protocol.
          struct.error = new ServiceException();
          struct.error.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.b);
        }
        break;
      default:
        TProtocolUtil.skip(iprot, schemeField.b); break;
      }
    }
    iprot.g();

    UpdateProfileAttributeResult.validate();
  }

  @Override
  public final void write(TProtocol oprot, TBase tbase)
  {
    UpdateProfileAttributeResult struct = (UpdateProfileAttributeResult)tbase;
    UpdateProfileAttributeResult.validate();
    // The struct descriptor is only read here; the protocol call takes no argument
    TStruct structDesc = UpdateProfileAttributeResult.STRUCT_DESC;

    oprot.a();
    // A null error writes no field, so nothing is written between oprot.a() and oprot.c().
    if (struct.error != null) {
      oprot.writeFieldBegin(UpdateProfileAttributeResult.E_FIELD_DESC);
      struct.error.write(oprot);
    }
    oprot.c();
    oprot.b();
  }

  private UpdateProfileAttributeResultStandardScheme() {  } 

  UpdateProfileAttributeResultStandardScheme(byte ignored) {
    this();
  }
}
