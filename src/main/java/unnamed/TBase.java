package unnamed;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

/**
 * A generated Thrift struct. The structs implement either read/write or the shrunk pair a (read) /
 * b (write); each name forwards to the other, so every struct answers to both.
 */
public interface TBase {

    default void read(TProtocol iprot) throws TProtocolException {
        a(iprot);
    }

    default void write(TProtocol oprot) {
        b(oprot);
    }

    /** read. */
    default void a(TProtocol iprot) throws TProtocolException {
        read(iprot);
    }

    /** write. */
    default void b(TProtocol oprot) {
        write(oprot);
    }
}
