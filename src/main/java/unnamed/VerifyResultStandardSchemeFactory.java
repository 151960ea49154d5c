/*
 * Supplies a new VerifyResultStandardScheme on every a() call; the byte passed to its constructor
 * is not used.
 */
package unnamed;

final class VerifyResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new VerifyResultStandardScheme((byte) 0);
    }

    private VerifyResultStandardSchemeFactory() {
    }

    VerifyResultStandardSchemeFactory(byte marker) {
        this();
    }
}
