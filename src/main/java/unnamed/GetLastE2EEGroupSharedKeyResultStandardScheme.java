/*
 * Decodes and encodes the result struct in standard tagged Thrift form, building nested
 * E2EEGroupKey and ServiceException objects and letting each read or write itself on the same
 * protocol.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetLastE2EEGroupSharedKeyResultStandardScheme
  extends StandardScheme
{
  @Override
  public final void read(TProtocol iprot, TBase base)
    throws TProtocolException
  {
    GetLastE2EEGroupSharedKeyResult struct = (GetLastE2EEGroupSharedKeyResult)base;
    iprot.readStructBegin();
    for (;;)
    {
      TField schemeField = iprot.readFieldBegin();
      // Type 0 marks the end of the struct and ends the loop.
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id)
      {
      // Field 0 is accepted only as type 12, struct; a new E2EEGroupKey is created and reads its
      // own fields from the same protocol, so a repeated id replaces the earlier object.
      case 0: 
        if (schemeField.type == 12)
        {
          struct.success = new E2EEGroupKey();
          struct.success.read(iprot);
        }
        else
        {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 1: 
        if (schemeField.type == 12)
        {
          struct.exception = new ServiceException();
          struct.exception.read(iprot);
        }
        else
        {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      // Ids other than 0 and 1 are skipped by type so unknown fields do not break decoding.
      default: 
        TProtocolUtil.skip(iprot, schemeField.type);
      }
    }
    iprot.readStructEnd();
    // Runs after readStructEnd so the check sees the fully read result.
    struct.validate();
  }
  
  @Override
  public final void write(TProtocol oprot, TBase base)
  {
    GetLastE2EEGroupSharedKeyResult struct = (GetLastE2EEGroupSharedKeyResult)base;
    struct.validate();
    
    TStruct STRUCT_DESC = GetLastE2EEGroupSharedKeyResult.STRUCT_DESC;
    oprot.writeStructBegin();
    // Each field is emitted only when non-null; if both are set both are written, and if neither
    // is, the struct holds only the stop marker.
    if (struct.success != null)
    {
      oprot.writeFieldBegin(GetLastE2EEGroupSharedKeyResult.SUCCESS_FIELD_DESC);
      struct.success.write(oprot);
    }
    if (struct.exception != null)
    {
      oprot.writeFieldBegin(GetLastE2EEGroupSharedKeyResult.EXCEPTION_FIELD_DESC);
      struct.exception.write(oprot);
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
  
  private GetLastE2EEGroupSharedKeyResultStandardScheme() {}
  
  GetLastE2EEGroupSharedKeyResultStandardScheme(byte b)
  {
    this();
  }
}
