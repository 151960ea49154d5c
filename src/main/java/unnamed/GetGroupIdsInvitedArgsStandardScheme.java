/*
 * Field-tagged encoding for the empty args struct. write makes only the protocol's a, c and b
 * calls, with nothing between them. read drops incoming fields until it meets one whose b is zero.
 */
package unnamed;

final class GetGroupIdsInvitedArgsStandardScheme
    extends StandardScheme {

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol iprot, TBase struct)
      {
    GetGroupIdsInvitedArgs.validate();
    org.apache.thrift.protocol.TStruct structDesc =
        GetGroupIdsInvitedArgs.STRUCT_DESC;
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
      // Nothing is stored, so every field read is handed to TProtocolUtil.a along with its b.
      org.apache.thrift.protocol.TProtocolUtil.a(iprot,
          field.b);
    }
    iprot.g();
    GetGroupIdsInvitedArgs.validate();
  }

  private GetGroupIdsInvitedArgsStandardScheme() {
  }

  GetGroupIdsInvitedArgsStandardScheme(byte marker) {
    this();
  }
}
