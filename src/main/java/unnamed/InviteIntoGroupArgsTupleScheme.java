/*
 * Encodes InviteIntoGroupArgs as a three-bit presence set followed only by the present fields,
 * with no per-field tags. Because of that, write and read must agree on the bit positions and the
 * order: 0 reqSeq, 1 groupId, 2 contactIds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

final class InviteIntoGroupArgsTupleScheme extends TupleScheme
{
  @Override
  public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase struct)
  {
    InviteIntoGroupArgs args = (InviteIntoGroupArgs)struct;
    org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)protocol;
    BitSet bitSet = new BitSet();
    if (args.isSetReqSeq()) {
      bitSet.set(0);
    }
    if (args.isSetGroupId()) {
      bitSet.set(1);
    }
    if (args.isSetContactIds()) {
      bitSet.set(2);
    }
    // Example: with only groupId set, the set holds bit 1 alone, and the single value after the
    // bits is that string.
    tuple.a(bitSet, 3);
    if (args.isSetReqSeq()) {
      tuple.a(args.reqSeq);
    }
    if (args.isSetGroupId()) {
      tuple.a(args.groupId);
    }
    if (args.isSetContactIds()) {
      // The list goes out as its size followed by each string, the layout read expects for bit 2.
      tuple.a(args.contactIds.size());
      Iterator iterator = args.contactIds.iterator();
      while (iterator.hasNext()) {
        tuple.a((String)iterator.next());
      }
    }
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase struct)
  {
    InviteIntoGroupArgs args = (InviteIntoGroupArgs)struct;
    org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)protocol;
    BitSet bitSet = tuple.b(3);
    if (bitSet.get(0))
    {
      args.reqSeq = tuple.o();
      args.setReqSeqIsSet();
    }
    if (bitSet.get(1)) {
      args.groupId = tuple.r();
    }
    if (bitSet.get(2))
    {
      // The count read here bounds the loop, and strings are added back in the order they were
      // written.
      org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte)11, tuple.o());
      args.contactIds = new ArrayList(list.b);
      for (int i = 0; i < list.b; i++) {
        String str = tuple.r();
        args.contactIds.add(str);
      }
    }
  }

  private InviteIntoGroupArgsTupleScheme()
  {
  }

  InviteIntoGroupArgsTupleScheme(byte marker)
  {
    this();
  }
}
