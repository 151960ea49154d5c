/*
 * Encodes GetPromotedBuddyContactsResult with no field headers: a two-bit presence set comes
 * first, then each present field in a fixed order. Nothing else identifies the fields, so the
 * reader and writer must agree on the bit positions and the order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetPromotedBuddyContactsResultTupleScheme
  extends TupleScheme
{
  private GetPromotedBuddyContactsResultTupleScheme() {}
  
  GetPromotedBuddyContactsResultTupleScheme(byte b)
  {
    this();
  }
  
  @Override
  public final void read(TProtocol protocol, TBase base)
    throws org.apache.thrift.protocol.TProtocolException
  {
    int i = 0;
    GetPromotedBuddyContactsResult result = (GetPromotedBuddyContactsResult)base;
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    // Bit 0 stands for success and bit 1 for exception. For example, a result holding only an
    // exception writes bit 1 alone and then just the ServiceException.
    BitSet bitSet = tuple.readBitSet(2);
    if (bitSet.get(0))
    {
      // The element type code 12 matches the one the standard write declares. The count comes from
      // the same stream position where write puts the list size.
      TList list = new TList((byte)12, tuple.o());
      result.success = new ArrayList(list.b);
      while (i < list.b)
      {
        Contact3 contact = new Contact3();
        contact.read(tuple);
        result.success.add(contact);
        i += 1;
      }
    }
    if (bitSet.get(1))
    {
      result.exception = new ServiceException();
      result.exception.read(tuple);
    }
  }
  
  @Override
  public final void write(TProtocol protocol, TBase base)
  {
    GetPromotedBuddyContactsResult result = (GetPromotedBuddyContactsResult)base;
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    BitSet bitSet = new BitSet();
    if (result.isSetSuccess()) {
      bitSet.set(0);
    }
    if (result.isSetException()) {
      bitSet.set(1);
    }
    tuple.writeBitSet(bitSet, 2);
    if (result.isSetSuccess())
    {
      tuple.writeI32(result.success.size());
      Iterator<Contact3> iterator = result.success.iterator();
      while (iterator.hasNext()) {
        iterator.next().write(tuple);
      }
    }
    if (result.isSetException()) {
      result.exception.write(tuple);
    }
  }
}
