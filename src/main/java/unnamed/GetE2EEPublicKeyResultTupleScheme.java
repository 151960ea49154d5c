/*
 * Encodes GetE2EEPublicKeyResult for the tuple protocol. A two-bit set records which of success
 * and exception are non-null, and only those structs follow, in that order. read uses the same
 * width and order to rebuild them, and unlike the standard scheme it does not call validate.
 */
package unnamed;

import java.util.BitSet;

final class GetE2EEPublicKeyResultTupleScheme extends TupleScheme
{

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase tbase)
    {
        GetE2EEPublicKeyResult result = (GetE2EEPublicKeyResult)tbase;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)oprot;
        BitSet bitset = new BitSet();
        if (result.isSetSuccess())
        {
            bitset.set(0);
        }
        if (result.isSetException())
        {
            bitset.set(1);
        }
        // Width 2 must match readBitSet(2). Example: with only exception set the bits are {1}, so
        // read skips success and builds a ServiceException.
        tuple.writeBitSet(bitset, 2);
        if (result.isSetSuccess())
        {
            result.success.write(tuple);
        }
        if (result.isSetException())
        {
            result.exception.write(tuple);
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase tbase)
        throws org.apache.thrift.protocol.TProtocolException
    {
        GetE2EEPublicKeyResult result = (GetE2EEPublicKeyResult)tbase;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)iprot;
        BitSet bitset = tuple.readBitSet(2);
        if (bitset.get(0))
        {
            result.success = new E2EEPublicKey();
            result.success.read(tuple);
        }
        if (bitset.get(1))
        {
            result.exception = new ServiceException();
            result.exception.read(tuple);
        }
    }

    private GetE2EEPublicKeyResultTupleScheme()
    {
    }

    GetE2EEPublicKeyResultTupleScheme(byte marker)
    {
        this();
    }
}
