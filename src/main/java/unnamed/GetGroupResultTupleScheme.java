/*
 * Writes a GetGroupResult in tuple form: a two-bit presence set comes first, then the body of each
 * set field in bit order. Reading uses the same bits to decide which bodies follow.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetGroupResultTupleScheme extends TupleScheme {
    private GetGroupResultTupleScheme() {
    }

    GetGroupResultTupleScheme(byte ignored) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        GetGroupResult getGroupResult = (GetGroupResult) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = new BitSet();
        if (getGroupResult.isSetSuccess()) {
            bitSet.set(0);
        }
        if (getGroupResult.isSetException()) {
            bitSet.set(1);
        }
        // Bit 0 marks success and bit 1 marks e; for a result holding only an exception, just bit
        // 1 is set and only the exception body follows.
        tuple.writeBitSet(bitSet, 2);
        // Bodies carry no headers, so they must follow in the same order the reader checks the
        // bits, success first.
        if (getGroupResult.isSetSuccess()) {
            getGroupResult.success.b(tuple);
        }
        if (getGroupResult.isSetException()) {
            getGroupResult.exception.b(tuple);
        }
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        GetGroupResult getGroupResult = (GetGroupResult) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        // The bits alone decide what is read; unlike the standard scheme, no validate runs
        // afterwards.
        BitSet incoming = tuple.readBitSet(2);
        if (incoming.get(0)) {
            getGroupResult.success = new Group();
            getGroupResult.success.a(tuple);
        }
        if (incoming.get(1)) {
            getGroupResult.exception = new ServiceException();
            getGroupResult.exception.a(tuple);
        }
    }
}
