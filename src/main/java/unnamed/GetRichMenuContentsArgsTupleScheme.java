/*
 * Encodes GetRichMenuContentsArgs as a two-bit presence set followed by each present field,
 * buddyMid before revision, with no field headers. Bit 0 is buddyMid and bit 1 is revision. For
 * example, args with only revision set write bit 1 and then the 64-bit value.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetRichMenuContentsArgsTupleScheme
  extends TupleScheme
{
  private GetRichMenuContentsArgsTupleScheme() {}
  
  GetRichMenuContentsArgsTupleScheme(byte b)
  {
    this();
  }
  
  @Override
  public final void read(TProtocol protocol, TBase base)
  {
    GetRichMenuContentsArgs args = (GetRichMenuContentsArgs)base;
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    BitSet bitSet = tuple.readBitSet(2);
    if (bitSet.get(0)) {
      args.buddyMid = tuple.r();
    }
    if (bitSet.get(1))
    {
      args.revision = tuple.p();
      // Without this call isSetRevision would stay false, and a later tuple write would drop the
      // value.
      args.setRevisionIsSet();
    }
  }
  
  @Override
  public final void write(TProtocol protocol, TBase base)
  {
    GetRichMenuContentsArgs args = (GetRichMenuContentsArgs)base;
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    BitSet bitSet = new BitSet();
    if (args.isSetBuddyMid()) {
      bitSet.set(0);
    }
    if (args.isSetRevision()) {
      bitSet.set(1);
    }
    tuple.writeBitSet(bitSet, 2);
    if (args.isSetBuddyMid()) {
      tuple.writeString(args.buddyMid);
    }
    if (args.isSetRevision()) {
      tuple.writeI64(args.revision);
    }
  }
}
