/*
 * Hands out a new TokenKeyTupleScheme on every getScheme call; the byte argument is ignored.
 */
package unnamed;

final class TokenKeyTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new TokenKeyTupleScheme((byte)0);
    }

    private TokenKeyTupleSchemeFactory() {
    }

    TokenKeyTupleSchemeFactory(byte unused) {
        this();
    }
}
