/*
 * Writes and reads VerifyArgs in the tuple form, which has no field headers: a five-bit presence
 * set, then the set strings in id order. Writer and reader must use the same width and order,
 * since nothing else tells the values apart. The protocol passed in must be a TTupleProtocol, or
 * the cast fails.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Compact encoding of verify_args: a presence bitmap, then the present values in id order.
 */
final class VerifyArgsTupleScheme extends TupleScheme {
    private VerifyArgsTupleScheme() {
    }

    /**
     * The byte argument is ignored, and construction is delegated to the private constructor.
     */
    VerifyArgsTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        VerifyArgs s = (VerifyArgs) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        // Bit n marks field id n + 1, from bit 0 for sessionId through bit 4 for appId.
        BitSet bitSet = new BitSet();
        if (s.isSetSessionId()) {
            bitSet.set(0);
        }
        if (s.isSetPinCode()) {
            bitSet.set(1);
        }
        if (s.isSetUdidHash()) {
            bitSet.set(2);
        }
        if (s.isSetMigrationPincodeSessionId()) {
            bitSet.set(3);
        }
        if (s.isSetAppId()) {
            bitSet.set(4);
        }
        // A width of 5 fits in one byte. For example, with only pinCode and appId set, bits 1 and
        // 4 are written, followed by those two strings.
        tuple.writeBitSet(bitSet, 5);
        if (s.isSetSessionId()) {
            tuple.writeString(s.sessionId);
        }
        if (s.isSetPinCode()) {
            tuple.writeString(s.pinCode);
        }
        if (s.isSetUdidHash()) {
            tuple.writeString(s.udidHash);
        }
        if (s.isSetMigrationPincodeSessionId()) {
            tuple.writeString(s.migrationPincodeSessionId);
        }
        if (s.isSetAppId()) {
            tuple.writeString(s.appId);
        }
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        VerifyArgs s = (VerifyArgs) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = tuple.readBitSet(5);
        // Bits are checked in the same order the writer used, and a clear bit leaves its field as
        // it was before this read.
        if (bitSet.get(0)) {
            s.sessionId = tuple.readString();
        }
        if (bitSet.get(1)) {
            s.pinCode = tuple.readString();
        }
        if (bitSet.get(2)) {
            s.udidHash = tuple.readString();
        }
        if (bitSet.get(3)) {
            s.migrationPincodeSessionId = tuple.readString();
        }
        if (bitSet.get(4)) {
            s.appId = tuple.readString();
        }
    }
}
