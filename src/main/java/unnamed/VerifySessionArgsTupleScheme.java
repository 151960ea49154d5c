/*
 * Writes a presence bit and then the sessionId string with the tuple protocol, and reads them back
 * in the same order. Both sides must use the same bitmap width.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Compact encoding of verifySession_args: a presence bitmap, then the present values in id order.
 */
final class VerifySessionArgsTupleScheme extends TupleScheme {
    private VerifySessionArgsTupleScheme() {
    }

    VerifySessionArgsTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        VerifySessionArgs s = (VerifySessionArgs) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = new BitSet();
        if (s.isSetSessionId()) {
            bitSet.set(0);
        }
        // One bit for the one field: the bitmap is {0} when sessionId is set. Otherwise it is
        // empty and nothing else is written.
        tuple.writeBitSet(bitSet, 1);
        if (s.isSetSessionId()) {
            tuple.writeString(s.sessionId);
        }
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        VerifySessionArgs s = (VerifySessionArgs) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = tuple.readBitSet(1);
        // When the bit is clear, sessionId is not assigned, so any value already held stays.
        if (bitSet.get(0)) {
            s.sessionId = tuple.readString();
        }
    }
}
