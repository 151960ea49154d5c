/*
 * Encodes the getBuddyDetail arguments compactly for tuple protocols. A one-bit presence set comes
 * first, followed by the string only when that bit is set.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetBuddyDetailArgsTupleScheme
        extends TupleScheme {
    @Override
    public final void write(TProtocol facade, TBase tBase) {
        GetBuddyDetailArgs getBuddyDetailArgs = (GetBuddyDetailArgs) tBase;
        // Passing any protocol that is not a TTupleProtocol throws ClassCastException here.
        TTupleProtocol tupleProtocol = (TTupleProtocol) facade;
        BitSet bs = new BitSet();
        if (getBuddyDetailArgs.isSetBuddyMid()) {
            bs.set(0);
        }
        tupleProtocol.writeBitSet(bs, 1);
        if (getBuddyDetailArgs.isSetBuddyMid())
            tupleProtocol.writeString(getBuddyDetailArgs.buddyMid);
    }

    @Override
    public final void read(TProtocol facade, TBase tBase) {
        GetBuddyDetailArgs getBuddyDetailArgs = (GetBuddyDetailArgs) tBase;
        TTupleProtocol tupleProtocol = (TTupleProtocol) facade;
        // Must consume the same one-bit set that write emitted; when bit 0 is clear, buddyMid is
        // left as it was.
        if (tupleProtocol.readBitSet(1).get(0))
            getBuddyDetailArgs.buddyMid = tupleProtocol.readString();
    }

    private GetBuddyDetailArgsTupleScheme() {
    }

    GetBuddyDetailArgsTupleScheme(byte ignored) {
        this();
    }
}
