/*
 * Writes and reads the arguments in tuple form: a three-bit presence set, then only the present
 * values in the order reqSeq, temporalPublicKey, verifier. No field ids are written, so the writer
 * and the reader must agree on bit positions and order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Compact encoding of requestE2EEKeyExchange_args: a presence bitmap, then the present values in id order.
 */
final class RequestE2EEKeyExchangeArgsTupleScheme extends TupleScheme {
    private RequestE2EEKeyExchangeArgsTupleScheme() {
    }

    RequestE2EEKeyExchangeArgsTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        RequestE2EEKeyExchangeArgs s = (RequestE2EEKeyExchangeArgs) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = new BitSet();
        if (s.isSetReqSeq()) {
            bitSet.set(0);
        }
        if (s.isSetTemporalPublicKey()) {
            bitSet.set(1);
        }
        if (s.isSetVerifier()) {
            bitSet.set(2);
        }
        // Example: reqSeq set, temporalPublicKey null and verifier set give bits 0 and 2, and only
        // the int and the verifier string follow.
        tuple.writeBitSet(bitSet, 3);
        if (s.isSetReqSeq()) {
            tuple.writeI32(s.reqSeq);
        }
        if (s.isSetTemporalPublicKey()) {
            tuple.writeString(s.temporalPublicKey);
        }
        if (s.isSetVerifier()) {
            tuple.writeString(s.verifier);
        }
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        RequestE2EEKeyExchangeArgs s = (RequestE2EEKeyExchangeArgs) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        // Reads the same width of 3 that the writer used; a field whose bit is clear keeps its
        // current value.
        BitSet bitSet = tuple.readBitSet(3);
        if (bitSet.get(0)) {
            s.reqSeq = tuple.readI32();
            // Sets the presence bit, as the standard reader does.
            s.setReqSeqIsSet();
        }
        if (bitSet.get(1)) {
            s.temporalPublicKey = tuple.readString();
        }
        if (bitSet.get(2)) {
            s.verifier = tuple.readString();
        }
    }
}
