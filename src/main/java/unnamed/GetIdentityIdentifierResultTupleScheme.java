/*
 * Writes a GetIdentityIdentifierResult in tuple form: two presence bits come first, then the
 * string and exception bodies for the bits that are set, in bit order. Reading mirrors that order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetIdentityIdentifierResultTupleScheme extends TupleScheme {
    private GetIdentityIdentifierResultTupleScheme() {
    }

    GetIdentityIdentifierResultTupleScheme(byte ignored) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
        GetIdentityIdentifierResult getIdentityIdentifierResult = (GetIdentityIdentifierResult) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        BitSet bitSet = new BitSet();
        if (getIdentityIdentifierResult.isSetSuccess()) {
            bitSet.set(0);
        }
        if (getIdentityIdentifierResult.isSetE()) {
            bitSet.set(1);
        }
        // Bit 0 marks success and bit 1 marks e; with both set, both bits are on and the string
        // comes before the exception body.
        tuple.writeBitSet(bitSet, 2);
        if (getIdentityIdentifierResult.isSetSuccess()) {
            // The string is written directly, with no header, so the reader must take it before
            // the exception body.
            tuple.writeString(getIdentityIdentifierResult.success);
        }
        if (getIdentityIdentifierResult.isSetE()) {
            getIdentityIdentifierResult.exception.b(tuple);
        }
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        GetIdentityIdentifierResult getIdentityIdentifierResult = (GetIdentityIdentifierResult) struct;
        TTupleProtocol tuple = (TTupleProtocol) protocol;
        // The bits alone decide what follows; no validate runs after reading.
        BitSet incoming = tuple.readBitSet(2);
        if (incoming.get(0)) {
            getIdentityIdentifierResult.success = tuple.readString();
        }
        if (incoming.get(1)) {
            getIdentityIdentifierResult.exception = new ServiceException();
            getIdentityIdentifierResult.exception.a(tuple);
        }
    }
}
