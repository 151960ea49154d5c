/*
 * Writes and reads a BuddyRichMenuContents as tagged fields. a writes body only when it is
 * non-null, and b loops over incoming fields until localb.b is 0.
 */
package unnamed;

final class BuddyRichMenuContentsStandardScheme
  extends StandardScheme
{
  private BuddyRichMenuContentsStandardScheme() {}
  
  BuddyRichMenuContentsStandardScheme(byte paramByte)
  {
    this();
  }
  
  public final void a(org.apache.thrift.protocol.TProtocol paramf, TBase paramStruct)
  {
    BuddyRichMenuContents paramBuddyRichMenuContents = (BuddyRichMenuContents)paramStruct;
    BuddyRichMenuContents.validate();
    
    paramf.a();
    // A null body is not written, so the reader leaves it null.
    if (paramBuddyRichMenuContents.body != null)
    {
      paramf.a(BuddyRichMenuContents.BODY_FIELD_DESC);
      paramf.a(paramBuddyRichMenuContents.body);
    }
    paramf.c();
    paramf.b();
  }
  
  public final void b(org.apache.thrift.protocol.TProtocol paramf, TBase paramStruct)
  {
    BuddyRichMenuContents paramBuddyRichMenuContents = (BuddyRichMenuContents)paramStruct;
    paramf.f();
    for (;;)
    {
      org.apache.thrift.protocol.TField localb = paramf.h();
      if (localb.b == 0) {
        break;
      }
      // Only id 1 with type byte 11 is stored into body; any other id or type is handed to
      // TProtocolUtil.a instead of being stored.
      switch (localb.c)
      {
      case 1: 
        if (localb.b == 11)
        {
          paramBuddyRichMenuContents.body = paramf.r();
        }
        else
        {
          org.apache.thrift.protocol.TProtocolUtil.a(paramf, localb.b);
        }
        break;
      default: 
        org.apache.thrift.protocol.TProtocolUtil.a(paramf, localb.b);
      }
    }
    paramf.g();
    
    BuddyRichMenuContents.validate();
  }
}
