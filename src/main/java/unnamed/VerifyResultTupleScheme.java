/*
 * Writes and reads a VerifyResult with the tuple protocol, which carries no field ids. The writer
 * and reader must therefore agree on the bitmap width and on the order of the values that follow
 * it.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Compact encoding of verify_result: a presence bitmap, then the present values in id order.
 */
final class VerifyResultTupleScheme extends TupleScheme {
    private VerifyResultTupleScheme() {
    }

    /**
     * The byte argument is ignored; this constructor only lets package code reach the private one.
     */
    VerifyResultTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        VerifyResult s = (VerifyResult) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = new BitSet();
        if (s.isSetSuccess()) {
            bitSet.set(0);
        }
        if (s.isSetE()) {
            bitSet.set(1);
        }
        // Two bits, one per field: bit 0 for success and bit 1 for e. With only success set, the
        // bitmap is {0} and only the success struct follows.
        tuple.writeBitSet(bitSet, 2);
        if (s.isSetSuccess()) {
            s.success.b(tuple);
        }
        if (s.isSetE()) {
            s.e.b(tuple);
        }
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        VerifyResult s = (VerifyResult) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        // The width 2 must match the writer's. Each set bit means its value follows, read in the
        // same order the writer used.
        BitSet bitSet = tuple.readBitSet(2);
        if (bitSet.get(0)) {
            s.success = new VerificationResult2();
            s.success.a(tuple);
        }
        if (bitSet.get(1)) {
            s.e = new ServiceException();
            s.e.a(tuple);
        }
    }
}
