/*
 * Encodes RespondE2EEKeyExchangeResult as a one-bit presence set followed by the response when
 * present, and decodes the same layout. Both methods cast the protocol to TTupleProtocol, so any
 * other protocol type fails with ClassCastException.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class RespondE2EEKeyExchangeResultTupleScheme extends TupleScheme {
    private RespondE2EEKeyExchangeResultTupleScheme() {
    }

    RespondE2EEKeyExchangeResultTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        RespondE2EEKeyExchangeResult respondE2EEKeyExchangeResult = (RespondE2EEKeyExchangeResult) struct;
        BitSet bitSet = new BitSet();
        // Bit 0 marks a non-null response, and the set goes out with width 1 before the value.
        if (respondE2EEKeyExchangeResult.isSetResponse()) {
            bitSet.set(0);
        }
        ((TTupleProtocol) protocol).writeBitSet(bitSet, 1);
        if (respondE2EEKeyExchangeResult.isSetResponse()) {
            respondE2EEKeyExchangeResult.response.b(protocol);
        }
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        RespondE2EEKeyExchangeResult respondE2EEKeyExchangeResult = (RespondE2EEKeyExchangeResult) struct;
        // Expects the writer's one-bit layout; when bit 0 is clear, nothing more is read and
        // response keeps its current value.
        if (((TTupleProtocol) protocol).readBitSet(1).get(0)) {
            respondE2EEKeyExchangeResult.response = new ServiceException();
            respondE2EEKeyExchangeResult.response.a(protocol);
        }
    }
}
