/*
 * Encodes ResendPinCodeResult as a one-bit presence set followed by the response, and decodes the
 * same layout. Both methods cast the protocol to TTupleProtocol, so any other protocol type fails
 * with ClassCastException.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class ResendPinCodeResultTupleScheme extends TupleScheme {
    private ResendPinCodeResultTupleScheme() {
    }

    ResendPinCodeResultTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        ResendPinCodeResult resendPinCodeResult = (ResendPinCodeResult) struct;
        BitSet bitSet = new BitSet();
        // Bit 0 marks a non-null response, and the set is written with width 1 before any value.
        if (resendPinCodeResult.isSetResponse()) {
            bitSet.set(0);
        }
        ((TTupleProtocol) protocol).writeBitSet(bitSet, 1);
        if (resendPinCodeResult.isSetResponse()) {
            resendPinCodeResult.response.b(protocol);
        }
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        ResendPinCodeResult resendPinCodeResult = (ResendPinCodeResult) struct;
        // The reader expects the same one-bit layout; when bit 0 is clear, response keeps whatever
        // value it already had.
        if (((TTupleProtocol) protocol).readBitSet(1).get(0)) {
            resendPinCodeResult.response = new ServiceException();
            resendPinCodeResult.response.a(protocol);
        }
    }
}
