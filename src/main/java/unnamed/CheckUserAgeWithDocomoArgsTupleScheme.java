/*
 * Encodes the args struct compactly for tuple protocols: a three-bit presence set, then only the
 * present values in fixed field order. No field ids or types are sent, so the reader and writer
 * must agree on both the bit order and the value order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class CheckUserAgeWithDocomoArgsTupleScheme extends TupleScheme {
    private CheckUserAgeWithDocomoArgsTupleScheme() {
    }

    CheckUserAgeWithDocomoArgsTupleScheme(byte b) {
        this();
    }

    @Override
    public final void write(TProtocol protocol, TBase tBase) {
        CheckUserAgeWithDocomoArgs checkUserAgeWithDocomoArgs = (CheckUserAgeWithDocomoArgs) tBase;
        TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
        // Bit 0 is the URL, bit 1 the age and bit 2 the verifier. For example, a URL and an age
        // with no verifier give bits 0 and 1, followed by one string and one int.
        BitSet bitSet = new BitSet();
        if (checkUserAgeWithDocomoArgs.isSetOpenIdRedirectUrl()) {
            bitSet.set(0);
        }
        if (checkUserAgeWithDocomoArgs.isSetStandardAge()) {
            bitSet.set(1);
        }
        if (checkUserAgeWithDocomoArgs.isSetVerifier()) {
            bitSet.set(2);
        }
        tupleProtocol.writeBitSet(bitSet, 3);
        if (checkUserAgeWithDocomoArgs.isSetOpenIdRedirectUrl()) {
            tupleProtocol.writeString(checkUserAgeWithDocomoArgs.openIdRedirectUrl);
        }
        // Unlike the standard scheme, this one sends the age only when its presence bit is set.
        if (checkUserAgeWithDocomoArgs.isSetStandardAge()) {
            tupleProtocol.writeI32(checkUserAgeWithDocomoArgs.standardAge);
        }
        if (checkUserAgeWithDocomoArgs.isSetVerifier()) {
            tupleProtocol.writeString(checkUserAgeWithDocomoArgs.verifier);
        }
    }

    @Override
    public final void read(TProtocol protocol, TBase tBase) {
        CheckUserAgeWithDocomoArgs checkUserAgeWithDocomoArgs = (CheckUserAgeWithDocomoArgs) tBase;
        TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
        // Values are read back in the order they were written, and a field whose bit is clear
        // keeps its current value.
        BitSet incoming = tupleProtocol.readBitSet(3);
        if (incoming.get(0)) {
            checkUserAgeWithDocomoArgs.openIdRedirectUrl = tupleProtocol.readString();
        }
        if (incoming.get(1)) {
            checkUserAgeWithDocomoArgs.standardAge = tupleProtocol.readI32();
            // Restores the presence bit the writer saw, so a round trip preserves
            // isSetStandardAge.
            checkUserAgeWithDocomoArgs.setStandardAgeIsSet();
        }
        if (incoming.get(2)) {
            checkUserAgeWithDocomoArgs.verifier = tupleProtocol.readString();
        }
    }
}
