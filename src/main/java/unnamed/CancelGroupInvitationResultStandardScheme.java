/*
 * Encodes and decodes CancelGroupInvitationResult with field headers. write emits the error only
 * when it is non-null, and read loops over headers until type 0, building a new ServiceException
 * for id 1 with type 12 and skipping everything else.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class CancelGroupInvitationResultStandardScheme extends StandardScheme
{
  @Override
  public final void write(TProtocol oprot, TBase struct)
  {
    CancelGroupInvitationResult struct1 = (CancelGroupInvitationResult)struct;
    CancelGroupInvitationResult.validate();

    TStruct structDesc = CancelGroupInvitationResult.STRUCT_DESC;
    oprot.a();
    // With no error, only the struct's opening and closing calls are made, producing an empty
    // field list.
    if (struct1.error != null)
    {
      oprot.a(CancelGroupInvitationResult.E_FIELD_DESC);
      // The nested struct writes itself on the same protocol, so its fields sit inside this one's
      // field.
      struct1.error.write(oprot);
    }
    oprot.c();
    oprot.b();
  }

  @Override
  public final void read(TProtocol iprot, TBase struct) throws TProtocolException {
    CancelGroupInvitationResult struct2 = (CancelGroupInvitationResult)struct;

    iprot.f();
    while (true) {
      TField schemeField = iprot.h();
      // Type 0 marks the end of the fields and stops the loop.
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id) {
      case 1:
        if (schemeField.type == 12) {
          // A fresh instance is made for every matching field, so a repeated id 1 replaces the
          // earlier error.
          struct2.error = new ServiceException();
          struct2.error.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      default:
        TProtocolUtil.skip(iprot, schemeField.type);
      }
    }

    iprot.g();
    CancelGroupInvitationResult.validate();
  }

  private CancelGroupInvitationResultStandardScheme() {}

  CancelGroupInvitationResultStandardScheme(byte unused) {
    this();
  }
}
