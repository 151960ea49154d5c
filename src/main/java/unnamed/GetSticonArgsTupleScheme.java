/*
 * Reads and writes getSticon_args in Thrift's tuple form. With no fields, the writer sends only a
 * presence bitmap of width 0, and the reader reads one back of the same width and then ignores it.
 * Both methods cast the protocol to TTupleProtocol, so passing any other protocol throws
 * ClassCastException.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Compact encoding of getSticon_args: a presence bitmap, then the present values in id order.
 */
final class GetSticonArgsTupleScheme extends TupleScheme {
    private GetSticonArgsTupleScheme() {
    }

    GetSticonArgsTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        GetSticonArgs s = (GetSticonArgs) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = new BitSet();
        tuple.writeBitSet(bitSet, 0);
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        GetSticonArgs s = (GetSticonArgs) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = tuple.readBitSet(0);
    }
}
