/*
 * Writes a presence bit and then the nested ServiceException with the tuple protocol, and reads
 * them back in the same order. Both sides must use the same bitmap width.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Compact encoding of verifySession_result: a presence bitmap, then the present values in id order.
 */
final class VerifySessionResultTupleScheme extends TupleScheme {
    private VerifySessionResultTupleScheme() {
    }

    VerifySessionResultTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        VerifySessionResult s = (VerifySessionResult) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = new BitSet();
        if (s.isSetE()) {
            bitSet.set(0);
        }
        // One bit for the one field: the bitmap is {0} when e is set. Otherwise it is empty and
        // nothing follows it.
        tuple.writeBitSet(bitSet, 1);
        if (s.isSetE()) {
            s.e.b(tuple);
        }
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        VerifySessionResult s = (VerifySessionResult) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = tuple.readBitSet(1);
        // When the bit is clear, e is not assigned, so any exception already held stays.
        if (bitSet.get(0)) {
            s.e = new ServiceException();
            s.e.a(tuple);
        }
    }
}
