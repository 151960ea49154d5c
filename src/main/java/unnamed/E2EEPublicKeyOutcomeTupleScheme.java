/*
 * Serializes an E2EEPublicKeyOutcome with the tuple protocol. write records which of success and
 * exception are present in a two-bit set, then writes only those structs, in that order. read
 * consumes the same bit set and rebuilds only the flagged members. Both sides must agree on bit
 * positions and member order, because the tuple form carries no field ids.
 */
package unnamed;

import java.util.BitSet;

final class E2EEPublicKeyOutcomeTupleScheme
    extends TupleScheme
{
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase struct)
    {
        E2EEPublicKeyOutcome outcome = (E2EEPublicKeyOutcome)struct;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)oprot;
        BitSet bitset = new BitSet();
        if (outcome.isSetSuccess())
        {
            bitset.set(0);
        }
        if (outcome.isSetException())
        {
            bitset.set(1);
        }
        // The width of 2 must match readBitSet(2) in read. With only success present the set is
        // {0}, so both sides leave exception out.
        tuple.writeBitSet(bitset, 2);
        if (outcome.isSetSuccess())
        {
            outcome.success.write(tuple);
        }
        if (outcome.isSetException())
        {
            outcome.exception.write(tuple);
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase struct)
        throws org.apache.thrift.protocol.TProtocolException
    {
        E2EEPublicKeyOutcome outcome = (E2EEPublicKeyOutcome)struct;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)iprot;
        BitSet bitset = tuple.readBitSet(2);
        if (bitset.get(0))
        {
            // A fresh E2EEGroupKey is created before reading, so any earlier success value is
            // replaced rather than merged.
            outcome.success = new E2EEGroupKey();
            outcome.success.read(tuple);
        }
        if (bitset.get(1))
        {
            outcome.exception = new ServiceException();
            outcome.exception.read(tuple);
        }
    }

    private E2EEPublicKeyOutcomeTupleScheme()
    {
    }

    E2EEPublicKeyOutcomeTupleScheme(byte foo)
    {
        this();
    }
}
