/*
 * Encodes the args in the tuple layout: a two-bit presence set, then only the present values in
 * field order, expirationTime before maxUseCount. Reading consumes the same bits and values in the
 * same order, so both sides must agree on this layout.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class GenerateUserTicketArgsTupleScheme extends TupleScheme
{
  @Override
  public final void write(TProtocol protocol, TBase struct)
  {
	GenerateUserTicketArgs localGenerateUserTicketArgs = (GenerateUserTicketArgs)struct;
    TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
    BitSet localBitSet = new BitSet();
    if (localGenerateUserTicketArgs.isSetExpirationTime())
      localBitSet.set(0);
    if (localGenerateUserTicketArgs.isSetMaxUseCount())
      localBitSet.set(1);
    // Example: with only maxUseCount present the set is {1}, so the bits are written and then a
    // single 32-bit value follows.
    tupleProtocol.writeBitSet(localBitSet, 2);
    if (localGenerateUserTicketArgs.isSetExpirationTime())
      tupleProtocol.writeI64(localGenerateUserTicketArgs.expirationTime);
    if (localGenerateUserTicketArgs.isSetMaxUseCount())
      tupleProtocol.writeI32(localGenerateUserTicketArgs.maxUseCount);
  }

  @Override
  public final void read(TProtocol protocol, TBase struct)
  {
	GenerateUserTicketArgs localGenerateUserTicketArgs = (GenerateUserTicketArgs)struct;
    TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
    // Width 2 must match the writer; each set bit restores its value and turns the matching
    // presence flag back on.
    BitSet localBitSet = tupleProtocol.readBitSet(2);
    if (localBitSet.get(0))
    {
      localGenerateUserTicketArgs.expirationTime = tupleProtocol.readI64();
      localGenerateUserTicketArgs.setExpirationTimeIsSet();
    }
    if (localBitSet.get(1))
    {
      localGenerateUserTicketArgs.maxUseCount = tupleProtocol.readI32();
      localGenerateUserTicketArgs.setMaxUseCountIsSet();
    }
  }
}
