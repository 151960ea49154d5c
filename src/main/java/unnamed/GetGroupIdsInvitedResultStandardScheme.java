/*
 * Reads and writes GetGroupIdsInvitedResult with each field tagged by a descriptor, so read can
 * match ids and pass anything it does not expect to TProtocolUtil.a. read loops until a field with
 * b equal to 0 ends the input; write emits only non-null fields, success before e.
 */
package unnamed;

import java.util.ArrayList;

final class GetGroupIdsInvitedResultStandardScheme
  extends StandardScheme
{
  private GetGroupIdsInvitedResultStandardScheme() {}
  
  GetGroupIdsInvitedResultStandardScheme(byte dummy)
  {
    this();
  }
  
  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase base)
    throws org.apache.thrift.protocol.TProtocolException
  {
    GetGroupIdsInvitedResult struct = (GetGroupIdsInvitedResult)base;
    iprot.f();
    for (;;)
    {
      org.apache.thrift.protocol.TField schemeField = iprot.h();
      if (schemeField.b == 0) {
        break;
      }
      // A known id with a different type code goes to the same TProtocolUtil.a call as an unknown
      // id.
      switch (schemeField.c)
      {
      case 0: 
        if (schemeField.b == 15)
        {
          org.apache.thrift.protocol.TList _list72 = iprot.j();
          // A new list replaces any earlier one, so if the field appears twice the last copy wins;
          // capacity comes from the count in _list72.
          struct.success = new ArrayList<String>(_list72.b);
          for (int _i73 = 0; _i73 < _list72.b; _i73++)
          {
            String _elem74;
            _elem74 = iprot.r();
            struct.success.add(_elem74);
          }
        }
        else
        {
          org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
        }
        break;
      case 1: 
        if (schemeField.b == 12)
        {
          struct.exception = new ServiceException();
          struct.exception.read(iprot);
        }
        else
        {
          org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
        }
        break;
      default: 
        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
      }
    }
    // Fields missing from the input keep whatever value struct already held, since nothing is
    // cleared before the loop.
    iprot.g();
    
    GetGroupIdsInvitedResult.validate();
  }
  
  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase base)
  {
    GetGroupIdsInvitedResult struct = (GetGroupIdsInvitedResult)base;
    GetGroupIdsInvitedResult.validate();
    
    org.apache.thrift.protocol.TStruct structDesc = GetGroupIdsInvitedResult.STRUCT_DESC;
    oprot.a();
    // A null field is left out entirely, so a result with both fields null writes no field data.
    if (struct.success != null)
    {
      oprot.a(GetGroupIdsInvitedResult.SUCCESS_FIELD_DESC);
      oprot.a(new org.apache.thrift.protocol.TList((byte)11, struct.success.size()));
      for (String _iter75 : struct.success) {
        oprot.a(_iter75);
      }
    }
    if (struct.exception != null)
    {
      oprot.a(GetGroupIdsInvitedResult.EXCEPTION_FIELD_DESC);
      struct.exception.write(oprot);
    }
    oprot.c();
    oprot.b();
  }
}
