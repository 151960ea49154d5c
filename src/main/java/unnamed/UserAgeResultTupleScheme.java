/*
 * Tuple form of the user-age result: a two-bit presence set, then the auth URL string and the age
 * type's i32 value, each only if present. The reader relies on the writer's order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class UserAgeResultTupleScheme extends TupleScheme {
    private UserAgeResultTupleScheme() {
    }

    UserAgeResultTupleScheme(byte b) {
        this();
    }

    @Override
    public final void write(TProtocol protocol, TBase tBase) {
        UserAgeResult userAgeResult = (UserAgeResult) tBase;
        TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
        BitSet bitSet = new BitSet();
        if (userAgeResult.isSetAuthUrl()) {
            bitSet.set(0);
        }
        if (userAgeResult.isSetUserAgeType()) {
            bitSet.set(1);
        }
        tupleProtocol.writeBitSet(bitSet, 2);
        if (userAgeResult.isSetAuthUrl()) {
            tupleProtocol.writeString(userAgeResult.authUrl);
        }
        if (userAgeResult.isSetUserAgeType()) {
            // Sent as its int value; read reverses this with findByValue.
            tupleProtocol.writeI32(userAgeResult.userAgeType.getValue());
        }
    }

    @Override
    public final void read(TProtocol protocol, TBase tBase) {
        UserAgeResult userAgeResult = (UserAgeResult) tBase;
        TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
        BitSet incoming = tupleProtocol.readBitSet(2);
        if (incoming.get(0)) {
            userAgeResult.authUrl = tupleProtocol.readString();
        }
        // Bit 1 means an int follows, and it is mapped back to the enum.
        if (incoming.get(1)) {
            userAgeResult.userAgeType = UserAgeType.findByValue(tupleProtocol.readI32());
        }
    }
}
