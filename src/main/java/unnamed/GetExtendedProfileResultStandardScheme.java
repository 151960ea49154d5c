/*
 * Field-tagged encoding for GetExtendedProfileResult. write emits a descriptor and value for each
 * non-null field between the protocol's a() and c() calls. read dispatches each incoming field on
 * its id and byte until one whose b is zero, and both directions run the struct's validate.
 */
package unnamed;

final class GetExtendedProfileResultStandardScheme
    extends StandardScheme {

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol iprot, TBase base)
      {
    GetExtendedProfileResult struct = (GetExtendedProfileResult) base;
    // Validating first means any exception from the success check stops the write before the
    // protocol's a() is reached.
    struct.validate();
    org.apache.thrift.protocol.TStruct structDesc = GetExtendedProfileResult.STRUCT_DESC;
    iprot.a();
    // A null field is left out entirely, so a reader's copy of it simply stays null.
    if (struct.success != null) {
      iprot.a(GetExtendedProfileResult.SUCCESS_FIELD_DESC);
      struct.success.write(iprot);
    }
    if (struct.error != null) {
      iprot.a(GetExtendedProfileResult.E_FIELD_DESC);
      struct.error.write(iprot);
    }
    iprot.c();
    iprot.b();
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot,
      TBase base) throws org.apache.thrift.protocol.TProtocolException {
    GetExtendedProfileResult struct = (GetExtendedProfileResult) base;
    iprot.f();
    org.apache.thrift.protocol.TField field = iprot.h();
    while (field.b != (byte) 0) {
      // Ids 0 and 1 match SUCCESS_FIELD_DESC and E_FIELD_DESC. A known id with a byte other than
      // 12, or any other id, goes to TProtocolUtil.a and is not stored.
      switch (field.c) {
        case (short) 0:
          if (field.b == (byte) 12) {
            // A new object is made for each occurrence, so if id 0 arrives twice the later value
            // replaces the earlier one.
            struct.success = new ExtendedProfile();
            struct.success.read(iprot);
            break;
          } else {
            org.apache.thrift.protocol.TProtocolUtil.a(iprot,
                field.b);
            break;
          }
        case (short) 1:
          if (field.b == (byte) 12) {
            struct.error = new ServiceException();
            struct.error.read(iprot);
            break;
          } else {
            org.apache.thrift.protocol.TProtocolUtil.a(iprot,
                field.b);
            break;
          }
        default:
          org.apache.thrift.protocol.TProtocolUtil.a(iprot,
              field.b);
          break;
      }
      field =
          iprot.h();
    }
    iprot.g();
    struct.validate();
  }

  private GetExtendedProfileResultStandardScheme() {
  }

  GetExtendedProfileResultStandardScheme(byte marker) {
    this();
  }
}
