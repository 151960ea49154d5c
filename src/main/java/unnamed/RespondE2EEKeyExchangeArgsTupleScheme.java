/*
 * Encodes RespondE2EEKeyExchangeArgs as a three-bit presence set followed by only the values that
 * are set, in id order, and decodes the same layout. Both methods cast the protocol to
 * TTupleProtocol, so another protocol type fails with ClassCastException.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class RespondE2EEKeyExchangeArgsTupleScheme extends TupleScheme {
    private RespondE2EEKeyExchangeArgsTupleScheme() {
    }

    RespondE2EEKeyExchangeArgsTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        RespondE2EEKeyExchangeArgs respondE2EEKeyExchangeArgs = (RespondE2EEKeyExchangeArgs) struct;
        // Bit 0 is reqSeq, bit 1 encryptedKeyChain and bit 2 hashKeyChain. For example, reqSeq set
        // with only hashKeyChain present gives bits 0 and 2, followed by the int and one binary
        // value.
        BitSet bitSet = new BitSet();
        if (respondE2EEKeyExchangeArgs.isSetReqSeq()) {
            bitSet.set(0);
        }
        if (respondE2EEKeyExchangeArgs.isSetEncryptedKeyChain()) {
            bitSet.set(1);
        }
        if (respondE2EEKeyExchangeArgs.isSetHashKeyChain()) {
            bitSet.set(2);
        }
        TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
        tupleProtocol.writeBitSet(bitSet, 3);
        // Values follow in the same order as the bits; the reader depends on that order, since no
        // ids are written.
        if (respondE2EEKeyExchangeArgs.isSetReqSeq()) {
            tupleProtocol.writeI32(respondE2EEKeyExchangeArgs.reqSeq);
        }
        if (respondE2EEKeyExchangeArgs.isSetEncryptedKeyChain()) {
            tupleProtocol.writeBinary(respondE2EEKeyExchangeArgs.encryptedKeyChain);
        }
        if (respondE2EEKeyExchangeArgs.isSetHashKeyChain()) {
            tupleProtocol.writeBinary(respondE2EEKeyExchangeArgs.hashKeyChain);
        }
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) {
        RespondE2EEKeyExchangeArgs respondE2EEKeyExchangeArgs = (RespondE2EEKeyExchangeArgs) struct;
        TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
        // Width 3 must match the writer, and a field whose bit is clear keeps its current value.
        BitSet bitSet = tupleProtocol.readBitSet(3);
        if (bitSet.get(0)) {
            respondE2EEKeyExchangeArgs.reqSeq = tupleProtocol.o();
            // Restores the presence flag, so isSetReqSeq reports true.
            respondE2EEKeyExchangeArgs.setReqSeqIsSet();
        }
        if (bitSet.get(1)) {
            respondE2EEKeyExchangeArgs.encryptedKeyChain = tupleProtocol.s();
        }
        if (bitSet.get(2)) {
            respondE2EEKeyExchangeArgs.hashKeyChain = tupleProtocol.s();
        }
    }
}
