/*
 * Tuple encoding of VerifyIdentityCredentialResult: a one-bit presence mask, then the
 * ServiceException's own encoding only when the bit is set. read decodes the mask and mirrors that
 * layout exactly.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class VerifyIdentityCredentialResultTupleScheme extends TupleScheme
{

    @Override
    public final void write(TProtocol fprot, TBase tbase)
    {
        VerifyIdentityCredentialResult result = (VerifyIdentityCredentialResult)tbase;
        TTupleProtocol tuple = (TTupleProtocol)fprot;
        BitSet bitset = new BitSet();
        if (result.isSetError())
        {
            bitset.set(0);
        }
        tuple.writeBitSet(bitset, 1);
        if (result.isSetError())
        {
            result.error.write(tuple);
        }
    }

    @Override
    public final void read(TProtocol fprot, TBase tbase)
        throws TProtocolException
    {
        VerifyIdentityCredentialResult result = (VerifyIdentityCredentialResult)tbase;
        TTupleProtocol tuple = (TTupleProtocol)fprot;
        // When the bit is clear, nothing else is read and error keeps its current value. When it
        // is set, a new ServiceException is read.
        if (tuple.readBitSet(1).get(0))
        {
            result.error = new ServiceException();
            result.error.read(tuple);
        }
    }

    private VerifyIdentityCredentialResultTupleScheme()
    {
    }

    VerifyIdentityCredentialResultTupleScheme(byte marker)
    {
        this();
    }

}
