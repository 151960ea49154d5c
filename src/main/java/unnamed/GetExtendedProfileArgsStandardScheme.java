/*
 * Field-tagged encoding for the empty args struct. Writing makes only the protocol's a, c and b
 * calls, with nothing between them. Reading discards incoming fields until it meets one whose b is
 * zero.
 */
package unnamed;

final class GetExtendedProfileArgsStandardScheme
    extends StandardScheme {

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol iprot, TBase struct)
      {
    GetExtendedProfileArgs.validate();
    org.apache.thrift.protocol.TStruct structDesc =
        GetExtendedProfileArgs.STRUCT_DESC;
    iprot.a();
    iprot.c();
    iprot.b();
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase struct)
      {
    iprot.f();
    for (org.apache.thrift.protocol.TField field =
             iprot.h();
         field.b != (byte) 0;
         field =
             iprot.h()) {
      // No field is kept, so each one read is handed to TProtocolUtil.a with its b.
      org.apache.thrift.protocol.TProtocolUtil.a(iprot,
          field.b);
    }
    iprot.g();
    GetExtendedProfileArgs.validate();
  }

  private GetExtendedProfileArgsStandardScheme() {
  }

  GetExtendedProfileArgsStandardScheme(byte marker) {
    this();
  }
}
