/*
 * Reads and writes RequestEmailConfirmationResult in the field-tagged form, putting each field's
 * descriptor ahead of its value. write validates first and emits only the non-null fields. read
 * loops until a field arrives with b equal to 0, builds success or error when c is 0 or 1 and b is
 * 12, passes every other field to TProtocolUtil.a, and validates once the loop ends.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TProtocolException;

final class RequestEmailConfirmationResultStandardScheme extends StandardScheme {

  private RequestEmailConfirmationResultStandardScheme() {
  }

  @Override
  public final void write(TProtocol protocol, TBase struct) {
    RequestEmailConfirmationResult result = (RequestEmailConfirmationResult) struct;
    result.validate();
    TStruct structDesc = RequestEmailConfirmationResult.STRUCT_DESC;
    protocol.a();
    if (result.success != null) {
      protocol.a(RequestEmailConfirmationResult.SUCCESS_FIELD_DESC);
      result.success.write(protocol);
    }

    if (result.error != null) {
      protocol.a(RequestEmailConfirmationResult.ERROR_FIELD_DESC);
      result.error.write(protocol);
    }

    protocol.c();
    protocol.b();
  }

  @Override
  public final void read(TProtocol iprot, TBase struct) throws TProtocolException {
    RequestEmailConfirmationResult result = (RequestEmailConfirmationResult) struct;
    iprot.f();

    while (true) {
      TField field = iprot.h();
      // validate runs only after the loop ends, and a result with neither field present passes
      // because success is checked only when set.
      if (field.b == 0) {
        iprot.g();
        result.validate();
        return;
      }

      // Cases 0 and 1 equal the ids of SUCCESS_FIELD_DESC and ERROR_FIELD_DESC; a repeated field
      // replaces the earlier object with a freshly read one.
      switch (field.c) {
        case 0:
          if (field.b == 12) {
            result.success = new EmailConfirmation();
            result.success.read(iprot);
          } else {
            TProtocolUtil.a(iprot, field.b);
          }
          break;
        case 1:
          if (field.b == 12) {
            result.error = new ServiceException();
            result.error.read(iprot);
          } else {
            TProtocolUtil.a(iprot, field.b);
          }
          break;
        default:
          TProtocolUtil.a(iprot, field.b);
      }

    }

  }

  /**
   * The byte is ignored; this constructor only lets the package factory reach the private one.
   */
  RequestEmailConfirmationResultStandardScheme(byte minorVersion) {
    this();
  }
}
