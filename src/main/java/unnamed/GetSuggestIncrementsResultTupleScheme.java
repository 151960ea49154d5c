/*
 * Encodes the getSuggestIncrements result in Thrift's tuple form: a two-bit presence mask,
 * followed by only the set fields in id order, with no field headers. read mirrors write step for
 * step, so both sides must agree on bit positions and field order. The protocol passed in must be
 * a TTupleProtocol, because both methods cast to it.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetSuggestIncrementsResultTupleScheme extends TupleScheme
{

    @Override
    public final void write(TProtocol protocol, TBase tbase)
    {
        GetSuggestIncrementsResult result = (GetSuggestIncrementsResult)tbase;
        TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
        // The presence bitmap uses bit 0 for success and bit 1 for e, written as 2 bits. With only
        // e set, bit 1 alone is on and the reader builds only an ServiceException.
        BitSet bitset = new BitSet();
        if (result.isSetSuccess())
        {
            bitset.set(0);
        }
        if (result.isSetError())
        {
            bitset.set(1);
        }
        // The width is fixed at 2 because there are two optional fields, and read asks for the
        // same width.
        tupleProtocol.writeBitSet(bitset, 2);
        if (result.isSetSuccess())
        {
            result.success.write(tupleProtocol);
        }
        if (result.isSetError())
        {
            result.e.write(tupleProtocol);
        }
    }

    @Override
    public final void read(TProtocol protocol, TBase tbase)
        throws TProtocolException
    {
        GetSuggestIncrementsResult result = (GetSuggestIncrementsResult)tbase;
        TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
        // A field whose bit is clear is left untouched, so a reused result keeps any earlier value
        // in that field.
        BitSet bitset = tupleProtocol.readBitSet(2);
        if (bitset.get(0))
        {
            result.success = new SuggestIncrement();
            result.success.read(tupleProtocol);
        }
        if (bitset.get(1))
        {
            result.e = new ServiceException();
            result.e.read(tupleProtocol);
        }
    }

    private GetSuggestIncrementsResultTupleScheme()
    {
    }

    GetSuggestIncrementsResultTupleScheme(byte byte0)
    {
        this();
    }
}
