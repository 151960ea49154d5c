/*
 * Supplies schemes for VerifySnsIdentityArgs: each call to a builds a new
 * VerifySnsIdentityArgsStandardScheme, passing an ignored byte.
 */
package unnamed;

final class VerifySnsIdentityArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new VerifySnsIdentityArgsStandardScheme((byte) 0);
    }

    private VerifySnsIdentityArgsStandardSchemeFactory() {
    }

    VerifySnsIdentityArgsStandardSchemeFactory(byte marker) {
        this();
    }
}
