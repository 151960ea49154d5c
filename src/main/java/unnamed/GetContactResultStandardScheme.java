/*
 * Reads GetContactResult field by field until a field whose b is 0, building a fresh Contact3 or
 * ServiceException for each accepted field and letting it read its own contents, then calls
 * validate. Write calls validate first and emits each non-null field with its descriptor before
 * the nested struct writes itself.
 */
package unnamed;

final class GetContactResultStandardScheme extends StandardScheme {

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase tBase) throws org.apache.thrift.protocol.TProtocolException {
    GetContactResult struct = (GetContactResult) tBase;
    iprot.f();
    while (true) {
      org.apache.thrift.protocol.TField schemeField = iprot.h();
      if (schemeField.b == 0) { //stop field
        break;
      }
      // Fields 0 and 1 are taken only with code 12; a different code or an unknown field goes to
      // TProtocolUtil.a without touching the struct, so a value already present stays in place.
      switch (schemeField.c) {
        case 0: // SUCCESS
          if (schemeField.b == 12) {
            struct.success = new Contact3();
            struct.success.read(iprot);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
          }
          break;
        case 1: // E
          if (schemeField.b == 12) {
            struct.exception = new ServiceException();
            struct.exception.read(iprot);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
          }
          break;
        default:
          org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
      }
    }
    iprot.g();
    struct.validate();
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase tBase) {
    GetContactResult struct = (GetContactResult) tBase;
    struct.validate();

    org.apache.thrift.protocol.TStruct struct2 = GetContactResult.structDesc;
    oprot.a();
    if (struct.success != null) {
      oprot.a(GetContactResult.successField);
      struct.success.write(oprot);
    }
    if (struct.exception != null) {
      oprot.a(GetContactResult.exceptionField);
      struct.exception.write(oprot);
    }
    oprot.c();
    oprot.b();
  }

}
