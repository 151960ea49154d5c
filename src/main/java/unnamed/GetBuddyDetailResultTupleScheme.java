/*
 * Encodes the getBuddyDetail result for tuple protocols as a two-bit presence set followed by each
 * present struct in bit order. No field headers are sent, so reader and writer must agree on bit
 * positions and order.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TProtocolException;

final class GetBuddyDetailResultTupleScheme
        extends TupleScheme {
    @Override
    public final void write(TProtocol facade, TBase tBase) {
        GetBuddyDetailResult getBuddyDetailResult = (GetBuddyDetailResult) tBase;
        TTupleProtocol tupleProtocol = (TTupleProtocol) facade;
        BitSet bs = new BitSet();
        if (getBuddyDetailResult.isSetSuccess()) {
            bs.set(0);
        }
        if (getBuddyDetailResult.isSetE()) {
            bs.set(1);
        }
        // Example: with only e set the bits are {1}, so the written set marks e and only e.write
        // follows it.
        tupleProtocol.writeBitSet(bs, 2);
        if (getBuddyDetailResult.isSetSuccess())
            getBuddyDetailResult.success.write(tupleProtocol);
        if (getBuddyDetailResult.isSetE())
            getBuddyDetailResult.e.write(tupleProtocol);
    }

    @Override
    public final void read(TProtocol facade, TBase tBase)
            throws TProtocolException {
        GetBuddyDetailResult getBuddyDetailResult = (GetBuddyDetailResult) tBase;
        TTupleProtocol tupleProtocol = (TTupleProtocol) facade;
        // Bit 0 drives success and bit 1 drives e, in the order write used; a cleared bit leaves
        // that field untouched.
        BitSet incoming = tupleProtocol.readBitSet(2);
        if (incoming.get(0)) {
            getBuddyDetailResult.success = new BuddyDetail();
            getBuddyDetailResult.success.read(tupleProtocol);
        }
        if (incoming.get(1)) {
            getBuddyDetailResult.e = new ServiceException();
            getBuddyDetailResult.e.read(tupleProtocol);
        }
    }

    private GetBuddyDetailResultTupleScheme() {
    }

    GetBuddyDetailResultTupleScheme(byte ignored) {
        this();
    }
}
