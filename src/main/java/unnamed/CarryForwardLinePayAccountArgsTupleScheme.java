/*
 * Tuple form of the arguments: a one-bit mask saying whether authToken is present, then the raw
 * string if it is. There are no field ids, so both ends must use this exact layout.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class CarryForwardLinePayAccountArgsTupleScheme extends TupleScheme {
    CarryForwardLinePayAccountArgsTupleScheme(byte b) {
        this();
    }

    private CarryForwardLinePayAccountArgsTupleScheme() {
    }

    @Override
    public final void write(TProtocol protocol, TBase tBase) {
        CarryForwardLinePayAccountArgs carryForwardLinePayAccountArgs = (CarryForwardLinePayAccountArgs) tBase;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = new BitSet();
        if (carryForwardLinePayAccountArgs.isSetAuthToken()) {
            bitSet.set(0);
        }
        // For example, token "abc" writes mask {0} and then "abc"; a null token writes only the
        // empty mask.
        tuple.writeBitSet(bitSet, 1);
        if (carryForwardLinePayAccountArgs.isSetAuthToken()) {
            tuple.writeString(carryForwardLinePayAccountArgs.authToken);
        }
    }

    @Override
    public final void read(TProtocol protocol, TBase tBase) {
        CarryForwardLinePayAccountArgs carryForwardLinePayAccountArgs = (CarryForwardLinePayAccountArgs) tBase;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        // Bit 0 clear leaves authToken untouched, null on a fresh object.
        if (tuple.readBitSet(1).get(0)) {
            carryForwardLinePayAccountArgs.authToken = tuple.readString();
        }
    }
}
