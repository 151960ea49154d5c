/*
 * Reads and writes the public-keys arguments in standard tagged Thrift form, where a stop marker
 * of type 0 ends the struct.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetLastE2EEPublicKeysArgsStandardScheme
  extends StandardScheme
{
  @Override
  public final void read(TProtocol iprot, TBase base)
  {
    GetLastE2EEPublicKeysArgs struct = (GetLastE2EEPublicKeysArgs)base;
    iprot.readStructBegin();
    for (;;)
    {
      TField schemeField = iprot.readFieldBegin();
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id)
      {
      // Id 2 is read only as type 11, string; any other type under that id is skipped, leaving
      // chatMid as it was.
      case 2: 
        if (schemeField.type == 11)
        {
          struct.chatMid = iprot.readString();
        }
        else
        {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      // Other ids are skipped so extra fields in the stream do not fail decoding.
      default: 
        TProtocolUtil.skip(iprot, schemeField.type);
      }
    }
    iprot.readStructEnd();
    GetLastE2EEPublicKeysArgs.validate();
  }
  
  @Override
  public final void write(TProtocol oprot, TBase base)
  {
    GetLastE2EEPublicKeysArgs struct = (GetLastE2EEPublicKeysArgs)base;
    GetLastE2EEPublicKeysArgs.validate();
    
    TStruct STRUCT_DESC = GetLastE2EEPublicKeysArgs.STRUCT_DESC;
    oprot.writeStructBegin();
    // A null chatMid is omitted entirely, so the written struct is just the stop marker.
    if (struct.chatMid != null)
    {
      oprot.writeFieldBegin(GetLastE2EEPublicKeysArgs.CHAT_MID_FIELD_DESC);
      oprot.writeString(struct.chatMid);
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
  
  private GetLastE2EEPublicKeysArgsStandardScheme() {}
  
  GetLastE2EEPublicKeysArgsStandardScheme(byte b)
  {
    this();
  }
}
