/*
 * Hands out a new VerifySessionResultStandardScheme on every a() call; the byte given to its
 * constructor is not used.
 */
package unnamed;

final class VerifySessionResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new VerifySessionResultStandardScheme((byte) 0);
    }

    private VerifySessionResultStandardSchemeFactory() {
    }

    VerifySessionResultStandardSchemeFactory(byte marker) {
        this();
    }
}
