/*
 * Encodes CancelGroupInvitationArgs compactly: first a 3-bit presence set, then only the present
 * values in the fixed order reqSeq, groupId, contactIds, with no field headers. read must consume
 * exactly what write produced, so the bit positions, the width 3 and the order have to match in
 * both methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class CancelGroupInvitationArgsTupleScheme extends TupleScheme
{
  @Override
  public final void write(TProtocol prot, TBase struct)
  {
    CancelGroupInvitationArgs struct1 = (CancelGroupInvitationArgs)struct;
    TTupleProtocol oprot = (TTupleProtocol)prot;
    // Bit 0 stands for reqSeq, bit 1 for groupId and bit 2 for contactIds; for example, with
    // reqSeq set, groupId "g" and contactIds null, bits {0,1} are set, and then only the int and
    // the string follow.
    BitSet optionals = new BitSet();
    if (struct1.isSetReqSeq()) {
      optionals.set(0);
    }
    if (struct1.isSetGroupId()) {
      optionals.set(1);
    }
    if (struct1.isSetContactIds()) {
      optionals.set(2);
    }
    // The width 3 has to equal the one readBitSet uses in read, or the later values are read out
    // of position.
    oprot.writeBitSet(optionals, 3);
    if (struct1.isSetReqSeq()) {
      oprot.a(struct1.reqSeq);
    }
    if (struct1.isSetGroupId()) {
      oprot.a(struct1.groupId);
    }
    if (struct1.isSetContactIds()) {
      // The list is sent as its size followed by each element, with no element-type header as in
      // the standard scheme.
      oprot.a(struct1.contactIds.size());
      for (String contactId : struct1.contactIds)
      {
        oprot.a(contactId);
      }
    }
  }

  @Override
  public final void read(TProtocol prot, TBase struct) {
    CancelGroupInvitationArgs struct2 = (CancelGroupInvitationArgs)struct;
    TTupleProtocol iprot = (TTupleProtocol)prot;
    // A clear bit leaves that field untouched, so an unset reqSeq keeps its set bit off and
    // groupId or contactIds stay null.
    BitSet incoming = iprot.readBitSet(3);
    if (incoming.get(0)) {
      struct2.reqSeq = iprot.o();
      struct2.setReqSeqIsSet();
    }
    if (incoming.get(1)) {
      struct2.groupId = iprot.r();
    }
    if (incoming.get(2)) {
      // The element type is fixed at 11 here instead of being read from the stream; only the count
      // is read, and that many strings follow.
      TList list = new TList((byte)11, iprot.o());
      struct2.contactIds = new ArrayList(list.size);
      for (int i = 0; i < list.size; i++)
      {
        String element = iprot.r();
        struct2.contactIds.add(element);
      }
    }
  }

  private CancelGroupInvitationArgsTupleScheme() {}

  CancelGroupInvitationArgsTupleScheme(byte unused) {
    this();
  }
}
