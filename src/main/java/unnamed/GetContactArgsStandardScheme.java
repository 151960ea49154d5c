/*
 * Reads GetContactArgs field by field until a field whose b is 0, and writes the id field only
 * when it is set; both directions call GetContactArgs.validate.
 */
package unnamed;

final class GetContactArgsStandardScheme extends StandardScheme {

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase tBase) {
    GetContactArgs struct = (GetContactArgs) tBase;
    iprot.f();
    while (true) {
      org.apache.thrift.protocol.TField schemeField = iprot.h();
      if (schemeField.b == 0) { //stop field
        break;
      }
      // Only field 2 with code 11 sets id; any other field, or field 2 with another code, goes to
      // TProtocolUtil.a, and since id is never cleared, input without field 2 keeps whatever the
      // object held.
      switch (schemeField.c) {
        case 2: // ID
          if (schemeField.b == 11) {
            struct.id = iprot.r();
          } else {
            org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
          }
          break;
        default:
          org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
      }
    }
    iprot.g();
    GetContactArgs.validate();
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase tBase) {
    GetContactArgs struct = (GetContactArgs) tBase;
    GetContactArgs.validate();

    org.apache.thrift.protocol.TStruct struct2 = GetContactArgs.structDesc;
    oprot.a();
    if (struct.id != null) {
      oprot.a(GetContactArgs.idField);
      oprot.a(struct.id);
    }
    oprot.c();
    oprot.b();
  }

}
