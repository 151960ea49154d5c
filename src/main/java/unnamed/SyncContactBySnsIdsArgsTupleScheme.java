/*
 * Encodes SyncContactBySnsIdsArgs without field headers. A two-bit presence set comes first, bit 0
 * for reqSeq and bit 1 for the modification list, followed by only the present values in that
 * order. Unlike the standard scheme, reqSeq is written only when its presence bit is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;

/**
 * SyncContactBySnsIdsArgsをタプルプロトコルで読み書きするスキーム。
 */
final class SyncContactBySnsIdsArgsTupleScheme
    extends TupleScheme
{
  @Override
  public final void write(TProtocol prot, TBase base)
  {
    SyncContactBySnsIdsArgs struct = (SyncContactBySnsIdsArgs) base;

    TTupleProtocol oprot = (TTupleProtocol) prot;

    BitSet optionals = new BitSet();

    if (struct.isSetReqSeq())
    {
      optionals.set(0);
    }

    if (struct.isSetModifications())
    {
      optionals.set(1);
    }

    oprot.writeBitSet(optionals, 2);

    if (struct.isSetReqSeq())
    {
      oprot.writeI32(struct.reqSeq);
    }

    if (struct.isSetModifications())
    {
      // The list goes out as a bare 32-bit count followed by each contact, with no element-type
      // header; for example, an empty list writes bit 1 and a count of 0.
      oprot.writeI32(struct.modifications.size());

      for (SnsContact contact : struct.modifications)
      {
        contact.write(oprot);
      }
    }
  }

  @Override
  public final void read(TProtocol prot, TBase base)
      throws TProtocolException
  {
    SyncContactBySnsIdsArgs struct = (SyncContactBySnsIdsArgs) base;

    TTupleProtocol iprot = (TTupleProtocol) prot;

    // Mirrors the writer: two bits, then reqSeq if bit 0 is set, then the list if bit 1 is set.
    BitSet incoming = iprot.readBitSet(2);

    if (incoming.get(0))
    {
      struct.reqSeq = iprot.readI32();

      // Sets the presence bit so that isSetReqSeq reports the value after a tuple read.
      struct.setReqSeqIsSet();
    }

    if (incoming.get(1))
    {
      // The count is read as a plain int and the element type is fixed to struct, matching what
      // the writer leaves out.
      TList list = new TList(
          TType.STRUCT,
          iprot.readI32()
      );

      struct.modifications = new ArrayList<SnsContact>(
          list.size
      );

      for (int i = 0; i < list.size; i = i + 1)
      {
        SnsContact contact;
        contact = new SnsContact();

        contact.read(iprot);

        struct.modifications.add(contact);
      }
    }
  }
}
