/*
 * Reads and writes GetContactRegistrationResult, filling success with a ContactBatch and exception
 * with a ServiceException under field ids 0 and 1. Reading loops until a field whose b is 0,
 * builds a fresh nested struct for each accepted field and lets it read itself, then calls
 * struct.validate. Writing validates first and emits only the non-null fields.
 */
package unnamed;

final class StructPairStandardScheme extends StandardScheme {
  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase tBase) throws org.apache.thrift.protocol.TProtocolException {
    GetContactRegistrationResult struct = (GetContactRegistrationResult) tBase;
    iprot.f();
    while (true) {
      org.apache.thrift.protocol.TField schemeField = iprot.h();
      if (schemeField.b == 0) { //stop field
        break;
      }
      // A field is accepted only with code 12; anything else goes to TProtocolUtil.a and leaves
      // the struct as it was, so values already set survive.
      switch (schemeField.c) {
        case 0: // SUCCESS
          if (schemeField.b == 12) {
            struct.success = new ContactBatch();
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
    GetContactRegistrationResult struct = (GetContactRegistrationResult) tBase;
    struct.validate();

    org.apache.thrift.protocol.TStruct struct2 = GetContactRegistrationResult.structDesc;
    oprot.a();
    if (struct.success != null) {
      oprot.a(GetContactRegistrationResult.successField);
      struct.success.write(oprot);
    }
    if (struct.exception != null) {
      oprot.a(GetContactRegistrationResult.exceptionField);
      struct.exception.write(oprot);
    }
    oprot.c();
    oprot.b();
  }

}
