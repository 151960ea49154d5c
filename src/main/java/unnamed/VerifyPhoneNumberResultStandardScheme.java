/*
 * Encodes and decodes VerifyPhoneNumberResult with a header before each field, and hands each
 * nested struct to its own read or write. write validates first and emits only non-null fields;
 * read loops until the stop marker and validates at the end.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class VerifyPhoneNumberResultStandardScheme extends StandardScheme {
  private VerifyPhoneNumberResultStandardScheme() {}

  VerifyPhoneNumberResultStandardScheme(byte marker) {
    this();
  }

  @Override
  public final void write(TProtocol protocol, TBase base) {
    VerifyPhoneNumberResult result = (VerifyPhoneNumberResult)base;
    result.validate();
    TStruct structDesc = VerifyPhoneNumberResult.STRUCT_DESC;

    protocol.a();
    if (result.success != null) {
      protocol.writeFieldBegin(VerifyPhoneNumberResult.SUCCESS_FIELD_DESC);
      // The nested struct writes its own contents, so this scheme emits only the field header for
      // it.
      result.success.write(protocol);
    }
    if (result.e != null) {
      protocol.writeFieldBegin(VerifyPhoneNumberResult.E_FIELD_DESC);
      result.e.write(protocol);
    }
    protocol.c();
    protocol.b();
  }

  @Override
  public final void read(TProtocol protocol, TBase base) throws org.apache.thrift.protocol.TProtocolException {
    VerifyPhoneNumberResult result = (VerifyPhoneNumberResult)base;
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
      case 0:
        // Type 12 marks a struct; any other type on a known id is skipped and leaves the field
        // unchanged.
        if (field.type == 12)
        {
          // A fresh object is created each time, so a repeated id replaces any earlier value
          // instead of merging into it.
          result.success = new PhoneVerificationResponse();
          result.success.read(protocol);
          continue;
        }
        TProtocolUtil.skip(protocol, field.type);
        continue;
      case 1:
        if (field.type == 12)
        {
          result.e = new ServiceException();
          result.e.read(protocol);
          continue;
        }
        TProtocolUtil.skip(protocol, field.type);
        continue;
      default:
        TProtocolUtil.skip(protocol, field.type);
        continue;
      }
    }
    protocol.g();
    result.validate();
  }
}
