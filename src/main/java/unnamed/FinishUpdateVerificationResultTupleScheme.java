/*
 * Encodes the result in the tuple layout: a one-bit presence set comes first, then the error
 * struct only when that bit is on. No field headers are written, so reader and writer must share
 * this exact layout.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class FinishUpdateVerificationResultTupleScheme extends TupleScheme
{
  @Override
  public final void write(TProtocol protocol, TBase struct)
  {
	FinishUpdateVerificationResult localFinishUpdateVerificationResult = (FinishUpdateVerificationResult)struct;
    TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
    BitSet localBitSet = new BitSet();
    if (localFinishUpdateVerificationResult.isSetError())
      localBitSet.set(0);
    // Width 1 covers the single optional field; bit 0 stands for e.
    tupleProtocol.writeBitSet(localBitSet, 1);
    if (localFinishUpdateVerificationResult.isSetError())
      localFinishUpdateVerificationResult.error.write(tupleProtocol);
  }

  @Override
  public final void read(TProtocol protocol, TBase struct)
    throws org.apache.thrift.protocol.TProtocolException
  {
	FinishUpdateVerificationResult localFinishUpdateVerificationResult = (FinishUpdateVerificationResult)struct;
    TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
    // With bit 0 clear nothing more is read, and error keeps whatever value it had.
    if (tupleProtocol.readBitSet(1).get(0))
    {
      localFinishUpdateVerificationResult.error = new ServiceException();
      localFinishUpdateVerificationResult.error.read(tupleProtocol);
    }
  }
}
