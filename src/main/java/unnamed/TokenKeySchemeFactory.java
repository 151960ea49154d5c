/*
 * Hands out a new TokenKeyStandardScheme on every getScheme call; the byte argument is ignored.
 */
package unnamed;

final class TokenKeySchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new TokenKeyStandardScheme((byte)0);
    }

    private TokenKeySchemeFactory() {
    }

    TokenKeySchemeFactory(byte unused) {
        this();
    }
}
