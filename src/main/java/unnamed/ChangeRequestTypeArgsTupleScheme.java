/*
 * Encodes ChangeRequestTypeArgs as two presence bits followed by the set values, mid as a string
 * and then requestType as its integer. a writes and b reads, and both must agree on bit width and
 * field order, since nothing else tags the values.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Compact encoding of changeRequestType_args: a presence bitmap, then the present values in id order.
 */
final class ChangeRequestTypeArgsTupleScheme extends TupleScheme {
    private ChangeRequestTypeArgsTupleScheme() {
    }

    ChangeRequestTypeArgsTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        ChangeRequestTypeArgs s = (ChangeRequestTypeArgs) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        // Bit 0 stands for mid and bit 1 for requestType; with only requestType set, the bits are
        // {1}, followed by a single integer.
        BitSet bitSet = new BitSet();
        if (s.isSetMid()) {
            bitSet.set(0);
        }
        if (s.isSetRequestType()) {
            bitSet.set(1);
        }
        tuple.writeBitSet(bitSet, 2);
        if (s.isSetMid()) {
            tuple.writeString(s.mid);
        }
        if (s.isSetRequestType()) {
            tuple.writeI32(s.requestType.getValue());
        }
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        ChangeRequestTypeArgs s = (ChangeRequestTypeArgs) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        // Reads width 2 and tests the bits in the same order a wrote them; unflagged fields keep
        // their previous values.
        BitSet bitSet = tuple.readBitSet(2);
        if (bitSet.get(0)) {
            s.mid = tuple.readString();
        }
        if (bitSet.get(1)) {
            s.requestType = RequestType3.findByValue(tuple.readI32());
        }
    }
}
