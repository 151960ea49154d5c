/*
 * Reads and writes the empty args struct: read passes every incoming field to TProtocolUtil.a
 * until one with b equal to 0 ends the loop, and write makes only the opening and closing calls,
 * with no fields between them.
 */
package unnamed;

final class GetGroupIdsJoinedArgsStandardScheme
  extends StandardScheme
{
  private GetGroupIdsJoinedArgsStandardScheme() {}
  
  GetGroupIdsJoinedArgsStandardScheme(byte dummy)
  {
    this();
  }
  
  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase struct)
  {
    iprot.f();
    for (;;)
    {
      org.apache.thrift.protocol.TField schemeField = iprot.h();
      if (schemeField.b == 0) {
        break;
      }
      org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
    }
    iprot.g();
    
    GetGroupIdsJoinedArgs.validate();
  }
  
  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase struct)
  {
    GetGroupIdsJoinedArgs.validate();
    
    org.apache.thrift.protocol.TStruct structDesc = GetGroupIdsJoinedArgs.GET_GROUP_IDS_JOINED_ARGS_DESC;
    oprot.a();
    oprot.c();
    oprot.b();
  }
}
