/*
 * Writes and reads nothing for the empty argument struct in tuple form, as there are no presence
 * bits or bodies to carry.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocol;

final class GetIdentityIdentifierArgsTupleScheme extends TupleScheme {
    private GetIdentityIdentifierArgsTupleScheme() {
    }

    GetIdentityIdentifierArgsTupleScheme(byte ignored) {
        this();
    }

    @Override
    public final void a(TProtocol protocol, TBase struct) {
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) {
    }
}
