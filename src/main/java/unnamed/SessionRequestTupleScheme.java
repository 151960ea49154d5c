/*
 * Tuple layout for FinishUpdateVerificationArgs: one presence bit for sessionId, then the string
 * only when that bit is on. Reader and writer must use this same order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class SessionRequestTupleScheme extends TupleScheme
{
  @Override
  public final void write(TProtocol protocol, TBase struct)
  {
	FinishUpdateVerificationArgs localFinishUpdateVerificationArgs = (FinishUpdateVerificationArgs)struct;
    TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
    BitSet localBitSet = new BitSet();
    if (localFinishUpdateVerificationArgs.isSetSessionId())
      localBitSet.set(0);
    // Width 1; bit 0 stands for sessionId.
    tupleProtocol.writeBitSet(localBitSet, 1);
    if (localFinishUpdateVerificationArgs.isSetSessionId())
      tupleProtocol.writeString(localFinishUpdateVerificationArgs.sessionId);
  }

  @Override
  public final void read(TProtocol protocol, TBase struct)
  {
	FinishUpdateVerificationArgs localFinishUpdateVerificationArgs = (FinishUpdateVerificationArgs)struct;
    TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
    // With the bit clear nothing further is read, and sessionId keeps its current value.
    if (tupleProtocol.readBitSet(1).get(0))
      localFinishUpdateVerificationArgs.sessionId = tupleProtocol.readString();
  }
}
