/*
 * Encodes and decodes VerifyQrcodeArgs with a header before each field. write emits verifier and
 * then pinCode when they are non-null, and read assigns them by ids 2 and 3 until the stop marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class VerifyQrcodeArgsStandardScheme extends StandardScheme
{
  @Override
  public final void write(TProtocol protocol, TBase base)
  {
    VerifyQrcodeArgs args = (VerifyQrcodeArgs)base;
    VerifyQrcodeArgs.validate();
    TStruct structDesc = VerifyQrcodeArgs.STRUCT_DESC;

    protocol.a();
    // A null field is omitted entirely, so the reader leaves it unset.
    if (args.verifier != null) {
      protocol.writeFieldBegin(VerifyQrcodeArgs.VERIFIER_FIELD_DESC);
      protocol.writeString(args.verifier);
    }
    if (args.pinCode != null) {
      protocol.writeFieldBegin(VerifyQrcodeArgs.PIN_CODE_FIELD_DESC);
      protocol.writeString(args.pinCode);
    }
    protocol.c();
    protocol.b();
  }

  @Override
  public final void read(TProtocol protocol, TBase base) {
    VerifyQrcodeArgs args = (VerifyQrcodeArgs)base;
    protocol.f();
    while (true)
    {
      TField field = protocol.readFieldBegin();
      if (field.type == 0)
      {
        break;
      }
      switch (field.id)
      {
      case 2:
        // A string on id 2 is read; the same id with any other type is skipped, and the field
        // stays unchanged.
        if (field.type == 11)
        {
          args.verifier = protocol.readString();
          continue;
        }
        TProtocolUtil.skip(protocol, field.type);
        continue;
      case 3:
        if (field.type == 11)
        {
          // A repeated id 3 overwrites the earlier pinCode.
          args.pinCode = protocol.readString();
          continue;
        }
        TProtocolUtil.skip(protocol, field.type);
        continue;
      default:
        // Unknown ids are consumed and discarded so the loop can continue to the stop marker.
        TProtocolUtil.skip(protocol, field.type);
        continue;
      }
    }
    protocol.g();
    VerifyQrcodeArgs.validate();
  }

  private VerifyQrcodeArgsStandardScheme() {}

  VerifyQrcodeArgsStandardScheme(byte marker) {
    this();
  }
}
