/*
 * Writes BlockRecommendationArgs as a two-bit presence set, bit 0 for reqSeq and bit 1 for id,
 * followed by only the present values in that order, and reads them back the same way.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class BlockRecommendationArgsTupleScheme extends TupleScheme
{
    private BlockRecommendationArgsTupleScheme() {
    }
    
    BlockRecommendationArgsTupleScheme(final byte marker) {
        this();
    }
    
    @Override
    public final void write(final TProtocol protocol, final TBase struct) {
        final BlockRecommendationArgs blockRecommendationArgs = (BlockRecommendationArgs)struct;
        final TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
        final BitSet set = new BitSet();
        if (blockRecommendationArgs.isSetReqSeq()) {
            set.set(0);
        }
        if (blockRecommendationArgs.isSetId()) {
            set.set(1);
        }
        // Width 2 must equal the width that read passes to tupleProtocol.b. For example, with only
        // id set, just bit 1 is on and only the string follows.
        tupleProtocol.a(set, 2);
        // Unlike the standard scheme, this sends reqSeq only when its isset bit is on.
        if (blockRecommendationArgs.isSetReqSeq()) {
            tupleProtocol.a(blockRecommendationArgs.reqSeq);
        }
        if (blockRecommendationArgs.isSetId()) {
            tupleProtocol.a(blockRecommendationArgs.id);
        }
    }
    
    @Override
    public final void read(final TProtocol protocol, final TBase struct) {
        final BlockRecommendationArgs blockRecommendationArgs = (BlockRecommendationArgs)struct;
        final TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
        final BitSet set = tupleProtocol.b(2);
        // Values are read in bit order, reqSeq before id, mirroring write. A clear bit leaves that
        // field untouched.
        if (set.get(0)) {
            blockRecommendationArgs.reqSeq = tupleProtocol.o();
            blockRecommendationArgs.setReqSeqIsSet();
        }
        if (set.get(1)) {
            blockRecommendationArgs.id = tupleProtocol.r();
        }
    }
}
