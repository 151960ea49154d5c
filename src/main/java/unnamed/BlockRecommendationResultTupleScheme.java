/*
 * Writes a BlockRecommendationResult as a one-bit presence set followed by the success value when
 * it is present, and reads it back in that same order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class BlockRecommendationResultTupleScheme extends TupleScheme
{
    private BlockRecommendationResultTupleScheme() {
    }
    
    BlockRecommendationResultTupleScheme(final byte marker) {
        this();
    }
    
    @Override
    public final void write(final TProtocol protocol, final TBase struct) {
        final BlockRecommendationResult blockRecommendationResult = (BlockRecommendationResult)struct;
        final TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
        final BitSet set = new BitSet();
        if (blockRecommendationResult.isSetSuccess()) {
            set.set(0);
        }
        // The bitset is written first, with width 1, and read passes the same width to
        // tupleProtocol.b. Adding a field means widening both sides together.
        tupleProtocol.a(set, 1);
        if (blockRecommendationResult.isSetSuccess()) {
            blockRecommendationResult.success.b(tupleProtocol);
        }
    }
    
    @Override
    public final void read(final TProtocol protocol, final TBase struct) throws TProtocolException {
        final BlockRecommendationResult blockRecommendationResult = (BlockRecommendationResult)struct;
        final TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
        // A clear bit 0 leaves success unchanged, which is null on a freshly built object.
        if (tupleProtocol.b(1).get(0)) {
            blockRecommendationResult.success = new ServiceException();
            blockRecommendationResult.success.a(tupleProtocol);
        }
    }
}
