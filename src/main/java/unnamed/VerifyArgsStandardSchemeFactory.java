/*
 * Creates a new VerifyArgsStandardScheme on each call to a; the byte constructor argument is
 * ignored.
 */
package unnamed;

final class VerifyArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new VerifyArgsStandardScheme((byte) 0);
    }

    private VerifyArgsStandardSchemeFactory() {
    }

    VerifyArgsStandardSchemeFactory(byte marker) {
        this();
    }
}
