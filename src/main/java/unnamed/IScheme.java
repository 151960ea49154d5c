package unnamed;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

/**
 * Reads and writes one struct type through a protocol. Schemes implement either read/write or the
 * shrunk pair a (write) / b (read); each name forwards to the other.
 */
public interface IScheme {

    default void read(TProtocol iprot, TBase struct) throws TProtocolException {
        b(iprot, struct);
    }

    default void write(TProtocol oprot, TBase struct) {
        a(oprot, struct);
    }

    /** write. */
    default void a(TProtocol oprot, TBase struct) {
        write(oprot, struct);
    }

    /** read. */
    default void b(TProtocol iprot, TBase struct) throws TProtocolException {
        read(iprot, struct);
    }
}
