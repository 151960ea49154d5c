/*
 * Tuple-protocol form of the request-token result: a two-bit presence set followed by the present
 * strings, auth URL first. No ids are sent, so both sides depend on the same bit order and value
 * order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class RequestTokenResultTupleScheme extends TupleScheme {
    private RequestTokenResultTupleScheme() {
    }

    RequestTokenResultTupleScheme(byte b) {
        this();
    }

    @Override
    public final void write(TProtocol protocol, TBase tBase) {
        RequestTokenResult requestTokenResult = (RequestTokenResult) tBase;
        TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
        BitSet bitSet = new BitSet();
        if (requestTokenResult.isSetAuthUrl()) {
            bitSet.set(0);
        }
        if (requestTokenResult.isSetSessionId()) {
            bitSet.set(1);
        }
        // Bit 0 is the auth URL and bit 1 the session id. With only a session id present, the
        // output is bit 1 followed by one string.
        tupleProtocol.writeBitSet(bitSet, 2);
        if (requestTokenResult.isSetAuthUrl()) {
            tupleProtocol.writeString(requestTokenResult.authUrl);
        }
        if (requestTokenResult.isSetSessionId()) {
            tupleProtocol.writeString(requestTokenResult.sessionId);
        }
    }

    @Override
    public final void read(TProtocol protocol, TBase tBase) {
        RequestTokenResult requestTokenResult = (RequestTokenResult) tBase;
        TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
        BitSet incoming = tupleProtocol.readBitSet(2);
        if (incoming.get(0)) {
            requestTokenResult.authUrl = tupleProtocol.readString();
        }
        // A clear bit leaves the matching field unchanged.
        if (incoming.get(1)) {
            requestTokenResult.sessionId = tupleProtocol.readString();
        }
    }
}
