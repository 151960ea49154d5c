/*
 * Reads and writes GetRichMenuContentsArgs with a tagged header for each field. read walks the
 * fields until the end marker, assigning buddyMid or revision only when the id and type code match
 * the descriptors, and skips everything else. write always emits revision, but emits buddyMid only
 * when it is non-null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetRichMenuContentsArgsStandardScheme
  extends StandardScheme
{
  private GetRichMenuContentsArgsStandardScheme() {}
  
  GetRichMenuContentsArgsStandardScheme(byte b)
  {
    this();
  }
  
  @Override
  public final void read(TProtocol protocol, TBase base)
  {
    GetRichMenuContentsArgs args = (GetRichMenuContentsArgs)base;
    protocol.f();
    while (true)
    {
      TField field = protocol.h();
      // a field of type 0 marks the end of the struct
      if (field.b == 0) {
        break;
      }
      switch (field.c)
      {
      default: 
        TProtocolUtil.skip(protocol, field.b);
        break;
      case 2: 
        if (field.b == 10)
        {
          args.revision = protocol.p();
          // Marking the bit right after the assignment keeps isSetRevision accurate. A skipped
          // revision leaves the bit as it was.
          args.setRevisionIsSet();
        }
        else
        {
          TProtocolUtil.skip(protocol, field.b);
        }
        break;
      case 1: 
        if (field.b == 11) {
          args.buddyMid = protocol.r();
        } else {
          TProtocolUtil.skip(protocol, field.b);
        }
        break;
      }
    }
    protocol.g();
    GetRichMenuContentsArgs.validate();
  }
  
  @Override
  public final void write(TProtocol protocol, TBase base)
  {
    GetRichMenuContentsArgs args = (GetRichMenuContentsArgs)base;
    GetRichMenuContentsArgs.validate();
    TStruct struct = GetRichMenuContentsArgs.STRUCT_DESC;
    protocol.a();
    if (args.buddyMid != null)
    {
      protocol.writeFieldBegin(GetRichMenuContentsArgs.BUDDY_MID_FIELD_DESC);
      protocol.writeString(args.buddyMid);
    }
    // revision is written whatever its presence bit says. An unset value therefore goes out as 0,
    // and this reader brings it back marked set.
    protocol.writeFieldBegin(GetRichMenuContentsArgs.REVISION_FIELD_DESC);
    protocol.writeI64(args.revision);
    protocol.c();
    protocol.b();
  }
}
