/*
 * Encodes InviteIntoGroupResult as a one-bit presence set, followed by the ServiceException's own
 * encoding when bit 0 is set.
 */
package unnamed;

import java.util.BitSet;

final class InviteIntoGroupResultTupleScheme extends TupleScheme
{
  @Override
  public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase struct)
  {
    InviteIntoGroupResult result = (InviteIntoGroupResult)struct;
    org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)protocol;
    BitSet bitSet = new BitSet();
    if (result.isSetSuccess()) {
      bitSet.set(0);
    }
    // read takes back exactly one bit as well, and the widths on both sides must match for the
    // following bytes to line up.
    tuple.a(bitSet, 1);
    if (result.isSetSuccess())
      result.success.write(tuple);
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase struct)
    throws org.apache.thrift.protocol.TProtocolException
  {
    InviteIntoGroupResult result = (InviteIntoGroupResult)struct;
    org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)protocol;
    if (tuple.b(1).get(0))
    {
      // A new ServiceException is filled only when bit 0 is set; otherwise success keeps whatever
      // it held before.
      result.success = new ServiceException();
      result.success.read(tuple);
    }
  }

  private InviteIntoGroupResultTupleScheme()
  {
  }

  InviteIntoGroupResultTupleScheme(byte marker)
  {
    this();
  }
}
