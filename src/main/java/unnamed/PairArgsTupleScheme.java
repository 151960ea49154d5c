/*
 * Tuple encoding for GetPromotedBuddyContactsArgs and its two string fields, first and second: a
 * two-bit presence set followed by each present string in that order. The encoding has no field
 * headers, so write and read must keep the same bit positions and the same order. For example,
 * args with only second set produce bit 1 and a single string.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class PairArgsTupleScheme
  extends TupleScheme
{
  private PairArgsTupleScheme() {}
  
  PairArgsTupleScheme(byte b)
  {
    this();
  }
  
  @Override
  public final void write(TProtocol protocol, TBase base)
  {
    GetPromotedBuddyContactsArgs args = (GetPromotedBuddyContactsArgs)base;
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    // one bit per optional field that is present
    BitSet bitSet = new BitSet();
    if (args.isSetFirst()) {
      bitSet.set(0);
    }
    if (args.isSetSecond()) {
      bitSet.set(1);
    }
    tuple.writeBitSet(bitSet, 2);
    if (args.isSetFirst()) {
      tuple.writeString(args.first);
    }
    if (args.isSetSecond()) {
      tuple.writeString(args.second);
    }
  }
  
  @Override
  public final void read(TProtocol protocol, TBase base)
  {
    GetPromotedBuddyContactsArgs args = (GetPromotedBuddyContactsArgs)base;
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    BitSet bitSet = tuple.readBitSet(2);
    if (bitSet.get(0)) {
      args.first = tuple.r();
    }
    if (bitSet.get(1)) {
      args.second = tuple.r();
    }
  }
}
