/*
 * Reads and writes the arguments struct field by field in the standard tagged Thrift form, where
 * each value is preceded by a type and id header and a stop marker ends the struct.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetLastE2EEGroupSharedKeyArgsStandardScheme
  extends StandardScheme
{
  @Override
  public final void read(TProtocol iprot, TBase base)
  {
    GetLastE2EEGroupSharedKeyArgs struct = (GetLastE2EEGroupSharedKeyArgs)base;
    iprot.readStructBegin();
    for (;;)
    {
      TField schemeField = iprot.readFieldBegin();
      // Type 0 is Thrift's stop marker and is the only way out of the loop.
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id)
      {
      // Id 2 is accepted only with type 8, i32; a mismatched type is skipped rather than read,
      // leaving version and its set bit untouched.
      case 2: 
        if (schemeField.type == 8)
        {
          struct.version = iprot.readI32();
          struct.setVersionIsSet();
        }
        else
        {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 3: 
        if (schemeField.type == 11)
        {
          struct.chatMid = iprot.readString();
        }
        else
        {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      // Unknown ids are skipped by their type so data with extra fields still decodes.
      default: 
        TProtocolUtil.skip(iprot, schemeField.type);
      }
    }
    iprot.readStructEnd();
    GetLastE2EEGroupSharedKeyArgs.validate();
  }
  
  @Override
  public final void write(TProtocol oprot, TBase base)
  {
    GetLastE2EEGroupSharedKeyArgs struct = (GetLastE2EEGroupSharedKeyArgs)base;
    GetLastE2EEGroupSharedKeyArgs.validate();
    
    TStruct STRUCT_DESC = GetLastE2EEGroupSharedKeyArgs.STRUCT_DESC;
    oprot.writeStructBegin();
    // version is written every time, even when its set bit is clear, while chatMid is written only
    // when non-null.
    oprot.writeFieldBegin(GetLastE2EEGroupSharedKeyArgs.VERSION_FIELD_DESC);
    oprot.writeI32(struct.version);
    if (struct.chatMid != null)
    {
      oprot.writeFieldBegin(GetLastE2EEGroupSharedKeyArgs.CHAT_MID_FIELD_DESC);
      oprot.writeString(struct.chatMid);
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
  
  private GetLastE2EEGroupSharedKeyArgsStandardScheme() {}
  
  GetLastE2EEGroupSharedKeyArgsStandardScheme(byte b)
  {
    this();
  }
}
