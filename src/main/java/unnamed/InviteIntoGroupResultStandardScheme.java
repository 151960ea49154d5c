/*
 * Writes and reads InviteIntoGroupResult field by field through the given protocol, handing the
 * nested ServiceException to its own read and write.
 */
package unnamed;

final class InviteIntoGroupResultStandardScheme extends StandardScheme
{
  @Override
  public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase struct) {
    InviteIntoGroupResult result = (InviteIntoGroupResult)struct;
    InviteIntoGroupResult.validate();
    org.apache.thrift.protocol.TStruct structDesc = InviteIntoGroupResult.STRUCT_DESC;
    protocol.a();
    // Nothing is emitted for a null success, so a reader finds no field 1 and leaves success null.
    if (result.success != null) {
      protocol.a(InviteIntoGroupResult.SUCCESS_FIELD_DESC);
      result.success.write(protocol);
    }
    protocol.c();
    protocol.b();
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase struct)
    throws org.apache.thrift.protocol.TProtocolException
  {
    InviteIntoGroupResult result = (InviteIntoGroupResult)struct;
    protocol.f();
    while (true)
    {
      org.apache.thrift.protocol.TField field = protocol.h();
      if (field.b == 0) {
        break;
      }
      switch (field.c) {
      case 1:
        // Field 1 is accepted only when field.b equals 12, the number in SUCCESS_FIELD_DESC. A
        // fresh ServiceException is created each time, so a repeated field replaces the earlier
        // one. Any mismatch goes to TProtocolUtil.a.
        if (field.b == 12) {
          result.success = new ServiceException();
          result.success.read(protocol);
        } else {
          org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b); } break;
      default:
        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
      }
    }
    protocol.g();
    InviteIntoGroupResult.validate();
  }

  private InviteIntoGroupResultStandardScheme()
  {
  }

  InviteIntoGroupResultStandardScheme(byte marker)
  {
    this();
  }
}
