/*
 * Tuple encoding of the result without field headers: a one-bit presence mask, then the
 * PayException only when the bit is set. The read side must consume the mask with the same width
 * and bit order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class CarryForwardLinePayAccountResultTupleScheme extends TupleScheme {
    CarryForwardLinePayAccountResultTupleScheme(byte b) {
        this();
    }

    private CarryForwardLinePayAccountResultTupleScheme() {
    }

    @Override
    public final void write(TProtocol protocol, TBase tBase) {
        CarryForwardLinePayAccountResult carryForwardLinePayAccountResult = (CarryForwardLinePayAccountResult) tBase;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = new BitSet();
        if (carryForwardLinePayAccountResult.isSetSuccess()) {
            bitSet.set(0);
        }
        // Example: a set success writes mask {0} and then the exception's encoding. An unset one
        // writes the empty mask and stops.
        tuple.writeBitSet(bitSet, 1);
        if (carryForwardLinePayAccountResult.isSetSuccess()) {
            carryForwardLinePayAccountResult.success.write(tuple);
        }
    }

    @Override
    public final void read(TProtocol protocol, TBase tBase) throws org.apache.thrift.protocol.TProtocolException {
        CarryForwardLinePayAccountResult carryForwardLinePayAccountResult = (CarryForwardLinePayAccountResult) tBase;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        // A clear bit 0 skips allocation, so success stays null on a fresh object.
        if (tuple.readBitSet(1).get(0)) {
            carryForwardLinePayAccountResult.success = new PayException();
            carryForwardLinePayAccountResult.success.read(tuple);
        }
    }
}
