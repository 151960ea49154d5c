package unnamed;

import org.apache.thrift.protocol.TProtocol;

/**
 * With no fields, both directions read and write nothing, not even a presence mask.
 */
final class GetIdentityIdentifierArgsTupleScheme extends pan {
    private GetIdentityIdentifierArgsTupleScheme() {
    }

    GetIdentityIdentifierArgsTupleScheme(byte ignored) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, oym struct) {
    }

    @Override
    public final void b(TProtocol protocol, oym struct) {
    }
}
