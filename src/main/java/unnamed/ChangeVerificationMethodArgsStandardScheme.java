/*
 * Encodes and decodes ChangeVerificationMethodArgs with field headers. write emits each non-null
 * field under its descriptor, method as its int value, and read loops over headers until type 0,
 * filling id 2 when its type is 11 and id 3 when its type is 8, and skipping anything else.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class ChangeVerificationMethodArgsStandardScheme extends StandardScheme
{
  /**
   * The byte constructor below delegates here; its argument is not read.
   */
  private ChangeVerificationMethodArgsStandardScheme() {}

  ChangeVerificationMethodArgsStandardScheme(byte unused) {
    this();
  }

  @Override
  public final void write(TProtocol oprot, TBase struct)
  {
    ChangeVerificationMethodArgs struct1 = (ChangeVerificationMethodArgs)struct;
    ChangeVerificationMethodArgs.validate();

    TStruct structDesc = ChangeVerificationMethodArgs.STRUCT_DESC;
    oprot.a();
    // A null field is left out, so the reader keeps its own null for it.
    if (struct1.sessionId != null)
    {
      oprot.a(ChangeVerificationMethodArgs.SESSION_ID_FIELD_DESC);
      oprot.a(struct1.sessionId);
    }
    if (struct1.method != null)
    {
      oprot.a(ChangeVerificationMethodArgs.METHOD_FIELD_DESC);
      // Only the enum's int value is written; the reader turns it back into a constant with
      // findByValue.
      oprot.a(struct1.method.getValue());
    }
    oprot.c();
    oprot.b();
  }

  @Override
  public final void read(TProtocol iprot, TBase struct) {
    ChangeVerificationMethodArgs struct2 = (ChangeVerificationMethodArgs)struct;

    iprot.f();
    while (true)
    {
      TField schemeField = iprot.h();
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id)
      {
      // Ids are matched by number, so id 1, which this struct does not use, falls through to the
      // default skip.
      case 2:
        if (schemeField.type == 11)
        {
          struct2.sessionId = iprot.r();
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 3:
        if (schemeField.type == 8)
        {
          // The stored constant is whatever findByValue returns for the int that was read.
          struct2.method = VerificationMethod.findByValue(iprot.o());
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      default:
        TProtocolUtil.skip(iprot, schemeField.type);
      }
    }

    iprot.g();
    // Runs once every field up to the type-0 header has been consumed.
    ChangeVerificationMethodArgs.validate();
  }
}
