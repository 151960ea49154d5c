/*
 * Hands out a new VerifySessionArgsStandardScheme on every a() call; the byte given to its
 * constructor is not used.
 */
package unnamed;

final class VerifySessionArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new VerifySessionArgsStandardScheme((byte) 0);
    }

    private VerifySessionArgsStandardSchemeFactory() {
    }

    VerifySessionArgsStandardSchemeFactory(byte marker) {
        this();
    }
}
