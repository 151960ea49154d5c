/*
 * Tuple scheme for the result. A one-bit set tells whether success follows, and the value is
 * written only when bit 0 is on. No field ids or types are sent, so reader and writer must agree
 * on the bit count and on what each bit means.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class NoopResultTupleScheme extends TupleScheme {
    @Override
    public final void write(TProtocol oprot, TBase struct) {
        NoopResult noopResult = (NoopResult) struct;
        // The cast throws ClassCastException unless the protocol passed in is a TTupleProtocol.
        TTupleProtocol tmpProt = (TTupleProtocol) oprot;
        BitSet bitSet = new BitSet();
        if (noopResult.isSetSuccess()) {
            bitSet.set(0);
        }
        // Width 1 must match readBitSet(1) in read.
        tmpProt.writeBitSet(bitSet, 1);
        if (noopResult.isSetSuccess()) {
            noopResult.success.write(tmpProt);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase struct) throws TProtocolException {
        NoopResult noopResult = (NoopResult) struct;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // When bit 0 is clear, success keeps whatever value this object already had.
        BitSet bitSet = iprot.readBitSet(1);
        if (bitSet.get(0)) {
            noopResult.success = new ServiceException();
            noopResult.success.read(iprot);
        }
    }
}
