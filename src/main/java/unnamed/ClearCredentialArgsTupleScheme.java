/*
 * Encodes clearCredential_args in tuple form, where a leading bit set marks which fields follow;
 * with no fields, the bit set has zero width.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Compact encoding of clearCredential_args: a presence bitmap, then the present values in id order.
 */
final class ClearCredentialArgsTupleScheme extends TupleScheme {
    private ClearCredentialArgsTupleScheme() {
    }

    ClearCredentialArgsTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        ClearCredentialArgs s = (ClearCredentialArgs) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = new BitSet();
        // Width zero: no presence bits and no values are written for this fieldless struct.
        tuple.writeBitSet(bitSet, 0);
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        ClearCredentialArgs s = (ClearCredentialArgs) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        // Reads a zero-width bit set to mirror the writer; nothing else follows to decode.
        BitSet bitSet = tuple.readBitSet(0);
    }
}
