/*
 * Writes and reads a BuddyRichMenuContents over a TTupleProtocol as a one-bit presence set,
 * followed by body only when that bit is on. Casting to TTupleProtocol fails with
 * ClassCastException for any other protocol.
 */
package unnamed;

import java.util.BitSet;

final class BuddyRichMenuContentsTupleScheme
  extends TupleScheme
{
  private BuddyRichMenuContentsTupleScheme() {}
  
  BuddyRichMenuContentsTupleScheme(byte paramByte)
  {
    this();
  }
  
  public final void a(org.apache.thrift.protocol.TProtocol paramf, TBase paramStruct)
  {
    BuddyRichMenuContents paramBuddyRichMenuContents = (BuddyRichMenuContents)paramStruct;
    org.apache.thrift.protocol.TTupleProtocol localk = (org.apache.thrift.protocol.TTupleProtocol)paramf;
    BitSet localBitSet = new BitSet();
    if (paramBuddyRichMenuContents.isSetBody()) {
      localBitSet.set(0);
    }
    localk.a(localBitSet, 1);
    if (paramBuddyRichMenuContents.isSetBody()) {
      localk.a(paramBuddyRichMenuContents.body);
    }
  }
  
  public final void b(org.apache.thrift.protocol.TProtocol paramf, TBase paramStruct) {
    BuddyRichMenuContents paramBuddyRichMenuContents = (BuddyRichMenuContents)paramStruct;
    org.apache.thrift.protocol.TTupleProtocol localk = (org.apache.thrift.protocol.TTupleProtocol)paramf;
    // Reads width 1 to match the writer; when bit 0 is off nothing follows and body keeps whatever
    // value it already had.
    BitSet localBitSet = localk.b(1);
    if (localBitSet.get(0)) {
      paramBuddyRichMenuContents.body = localk.r();
    }
  }
}
