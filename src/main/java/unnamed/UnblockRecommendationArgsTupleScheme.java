/*
 * Encodes UnblockRecommendationArgs in Thrift's tuple form. A two-bit mask says which values
 * follow, bit 0 for reqSeq and bit 1 for id, and the values come after it in that order. read
 * mirrors write, reading the mask and then each flagged value.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class UnblockRecommendationArgsTupleScheme extends TupleScheme {
    @Override
    public final void write(final TProtocol prot, final TBase base) {
        final UnblockRecommendationArgs struct = (UnblockRecommendationArgs)base;
        final TTupleProtocol oprot = (TTupleProtocol)prot;
        final BitSet optionals = new BitSet();
        if (struct.isSetReqSeq()) {
            optionals.set(0);
        }
        if (struct.isSetId()) {
            optionals.set(1);
        }
        // Example: reqSeq set and id null give mask {0}, then only the i32. The reader finds bit 1
        // clear and leaves id null. Width 2 must match readBitSet(2).
        oprot.writeBitSet(optionals, 2);
        if (struct.isSetReqSeq()) {
            oprot.writeI32(struct.reqSeq);
        }
        if (struct.isSetId()) {
            oprot.writeString(struct.id);
        }
    }

    @Override
    public final void read(final TProtocol prot, final TBase base) {
        final UnblockRecommendationArgs struct = (UnblockRecommendationArgs)base;
        final TTupleProtocol iprot = (TTupleProtocol)prot;
        final BitSet incoming = iprot.readBitSet(2);
        if (incoming.get(0)) {
            struct.reqSeq = iprot.readI32();
            // Raising the bit keeps reqSeq reported as present after a tuple read.
            struct.setReqSeqIsSet();
        }
        if (incoming.get(1)) {
            struct.id = iprot.readString();
        }
    }

    private UnblockRecommendationArgsTupleScheme() {
    }

    UnblockRecommendationArgsTupleScheme(final byte ignored) {
        this();
    }
}
