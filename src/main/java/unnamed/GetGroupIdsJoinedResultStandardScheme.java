/*
 * Reads and writes GetGroupIdsJoinedResult with each field tagged by a descriptor, so read can
 * match ids and hand anything unexpected to TProtocolUtil.a. read loops until a field with b equal
 * to 0 ends the input; write emits only non-null fields, success first.
 */
package unnamed;

import java.util.ArrayList;

final class GetGroupIdsJoinedResultStandardScheme
  extends StandardScheme
{
  private GetGroupIdsJoinedResultStandardScheme() {}
  
  GetGroupIdsJoinedResultStandardScheme(byte dummy)
  {
    this();
  }
  
  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase base)
    throws org.apache.thrift.protocol.TProtocolException
  {
    GetGroupIdsJoinedResult struct = (GetGroupIdsJoinedResult)base;
    iprot.f();
    for (;;)
    {
      org.apache.thrift.protocol.TField schemeField = iprot.h();
      if (schemeField.b == 0) {
        break;
      }
      // A known id arriving with another type code takes the same TProtocolUtil.a path as an
      // unknown id.
      switch (schemeField.c)
      {
      case 0: 
        if (schemeField.b == 15)
        {
          org.apache.thrift.protocol.TList _list60 = iprot.j();
          // Each occurrence builds a new list, so a repeated field keeps only its last copy;
          // capacity is the count in _list60.
          struct.success = new ArrayList<String>(_list60.b);
          for (int _i61 = 0; _i61 < _list60.b; _i61++)
          {
            String _elem62;
            _elem62 = iprot.r();
            struct.success.add(_elem62);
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
    // struct is not cleared first, so fields absent from the input keep any value it already held.
    iprot.g();
    
    GetGroupIdsJoinedResult.validate();
  }
  
  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase base)
  {
    GetGroupIdsJoinedResult struct = (GetGroupIdsJoinedResult)base;
    GetGroupIdsJoinedResult.validate();
    
    org.apache.thrift.protocol.TStruct structDesc = GetGroupIdsJoinedResult.STRUCT_DESC;
    oprot.a();
    // Null fields are skipped, so with both null no field data is written.
    if (struct.success != null)
    {
      oprot.a(GetGroupIdsJoinedResult.SUCCESS_FIELD_DESC);
      oprot.a(new org.apache.thrift.protocol.TList((byte)11, struct.success.size()));
      for (String _iter63 : struct.success) {
        oprot.a(_iter63);
      }
    }
    if (struct.exception != null)
    {
      oprot.a(GetGroupIdsJoinedResult.EXCEPTION_FIELD_DESC);
      struct.exception.write(oprot);
    }
    oprot.c();
    oprot.b();
  }
}
