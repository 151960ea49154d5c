package unnamed;

import org.apache.thrift.protocol.TProtocol;

/**
 * Tuple scheme for the arguments with no fields. Both methods do nothing, so the struct adds no
 * bytes.
 */
final class NoopArgsTupleScheme extends TupleScheme {
    @Override
    public final void write(TProtocol prot, TBase struct) {
    }

    @Override
    public final void read(TProtocol prot, TBase struct) {
    }
}
