/*
 * Writes GetGroupIdsJoinedResult in tuple form: a two-bit presence set, then only the present
 * fields in fixed order, without field ids or type tags. read follows the same bits and order as
 * write, so both must change together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;

final class GetGroupIdsJoinedResultTupleScheme
  extends TupleScheme
{
  private GetGroupIdsJoinedResultTupleScheme() {}
  
  GetGroupIdsJoinedResultTupleScheme(byte dummy)
  {
    this();
  }
  
  @Override
  public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base)
  {
    GetGroupIdsJoinedResult struct = (GetGroupIdsJoinedResult)base;
    // Only a TTupleProtocol is accepted; any other protocol fails here with ClassCastException.
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
    // Bit 0 marks success and bit 1 marks e; with only success set the set is {0} and no exception
    // follows the strings.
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
      for (String _iter64 : struct.success) {
        oprot.a(_iter64);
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
    GetGroupIdsJoinedResult struct = (GetGroupIdsJoinedResult)base;
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
    BitSet incoming = iprot.b(2);
    if (incoming.get(0))
    {
      // write stores only the size, so the count comes from iprot.o() and the element type 11 is
      // fixed here.
      org.apache.thrift.protocol.TList _list65 = new org.apache.thrift.protocol.TList((byte)11, iprot.o());
      struct.success = new ArrayList<String>(_list65.b);
      for (int _i66 = 0; _i66 < _list65.b; _i66++)
      {
        String _elem67;
        _elem67 = iprot.r();
        struct.success.add(_elem67);
      }
    }
    if (incoming.get(1))
    {
      struct.exception = new ServiceException();
      struct.exception.read(iprot);
    }
  }
}
