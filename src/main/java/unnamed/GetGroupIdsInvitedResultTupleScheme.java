/*
 * Writes GetGroupIdsInvitedResult in tuple form: a two-bit presence set, then only the present
 * fields in fixed order, with no field ids or type tags. read mirrors write bit for bit and field
 * for field, so any change to one must be made to the other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;

final class GetGroupIdsInvitedResultTupleScheme
  extends TupleScheme
{
  private GetGroupIdsInvitedResultTupleScheme() {}
  
  GetGroupIdsInvitedResultTupleScheme(byte dummy)
  {
    this();
  }
  
  @Override
  public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base)
  {
    GetGroupIdsInvitedResult struct = (GetGroupIdsInvitedResult)base;
    // Only a TTupleProtocol works here; any other protocol throws ClassCastException at this cast.
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
    // Bit 0 stands for success and bit 1 for e; with only e set the set is {1}, so no list count
    // is written.
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    if (struct.isSetException()) {
      optionals.set(1);
    }
    oprot.a(optionals, 2);
    if (struct.isSetSuccess())
    {
      oprot.a(struct.success.size());
      for (String _iter76 : struct.success) {
        oprot.a(_iter76);
      }
    }
    if (struct.isSetException()) {
      struct.exception.write(oprot);
    }
  }
  
  @Override
  public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base)
    throws org.apache.thrift.protocol.TProtocolException
  {
    GetGroupIdsInvitedResult struct = (GetGroupIdsInvitedResult)base;
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
    BitSet incoming = iprot.b(2);
    if (incoming.get(0))
    {
      // write stores only the size, not a TList, so the count comes from iprot.o() and the element
      // type 11 is fixed here.
      org.apache.thrift.protocol.TList _list77 = new org.apache.thrift.protocol.TList((byte)11, iprot.o());
      struct.success = new ArrayList<String>(_list77.b);
      for (int _i78 = 0; _i78 < _list77.b; _i78++)
      {
        String _elem79;
        _elem79 = iprot.r();
        struct.success.add(_elem79);
      }
    }
    if (incoming.get(1))
    {
      struct.exception = new ServiceException();
      struct.exception.read(iprot);
    }
  }
}
