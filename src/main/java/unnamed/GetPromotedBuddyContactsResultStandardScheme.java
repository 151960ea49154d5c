/*
 * Reads and writes a GetPromotedBuddyContactsResult field by field, tagging each field with its
 * descriptor so that a reader can skip what it does not know. read loops over the incoming fields
 * until the end marker. It fills success or exception only when both the id and the type code
 * match the descriptors in the result class, and skips anything else. write emits only the fields
 * that are non-null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetPromotedBuddyContactsResultStandardScheme
  extends StandardScheme
{
  private GetPromotedBuddyContactsResultStandardScheme() {}
  
  GetPromotedBuddyContactsResultStandardScheme(byte b)
  {
    this();
  }
  
  @Override
  public final void read(TProtocol protocol, TBase base)
    throws org.apache.thrift.protocol.TProtocolException
  {
    GetPromotedBuddyContactsResult result = (GetPromotedBuddyContactsResult)base;
    protocol.f();
    for (;;)
    {
      TField field = protocol.h();
      // a field of type 0 marks the end of the struct
      if (field.b == 0) {
        break;
      }
      // Dispatch is on the field id. An unknown id, or a known id with an unexpected type code, is
      // skipped rather than rejected, so that field of the result stays untouched.
      switch (field.c)
      {
      default: 
        TProtocolUtil.skip(protocol, field.b);
        break;
      case 0: 
        if (field.b == 15)
        {
          TList list = protocol.j();
          // A fresh list replaces any earlier value. Each Contact3 reads itself from the stream in
          // turn, so the elements keep their wire order.
          result.success = new ArrayList(list.b);
          int i = 0;
          while (i < list.b)
          {
            Contact3 contact = new Contact3();
            contact.read(protocol);
            result.success.add(contact);
            i += 1;
          }
        }
        else
        {
          TProtocolUtil.skip(protocol, field.b);
        }
        break;
      case 1: 
        if (field.b == 12)
        {
          result.exception = new ServiceException();
          result.exception.read(protocol);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.b);
        }
        break;
      }
    }
    protocol.g();
    GetPromotedBuddyContactsResult.validate();
  }
  
  @Override
  public final void write(TProtocol protocol, TBase base)
  {
    GetPromotedBuddyContactsResult result = (GetPromotedBuddyContactsResult)base;
    GetPromotedBuddyContactsResult.validate();
    TStruct struct = GetPromotedBuddyContactsResult.STRUCT_DESC;
    protocol.a();
    // A null list is left out entirely, while an empty one is written with a zero count, so a
    // reader can tell the two apart.
    if (result.success != null)
    {
      protocol.writeFieldBegin(GetPromotedBuddyContactsResult.SUCCESS_FIELD_DESC);
      protocol.writeListBegin(new TList((byte)12, result.success.size()));
      Iterator<Contact3> iterator = result.success.iterator();
      while (iterator.hasNext()) {
        iterator.next().write(protocol);
      }
    }
    if (result.exception != null)
    {
      protocol.writeFieldBegin(GetPromotedBuddyContactsResult.E_FIELD_DESC);
      result.exception.write(protocol);
    }
    protocol.c();
    protocol.b();
  }
}
