/*
 * Hands out a new VerifyAccountMigrationPincodeResultStandardScheme on each getScheme call.
 * VerifyAccountMigrationPincodeResult registers one factory under StandardScheme.class.
 */
package unnamed;

final class VerifyAccountMigrationPincodeResultStandardSchemeFactory implements SchemeFactory {
    private VerifyAccountMigrationPincodeResultStandardSchemeFactory() {
    }

    // package-level entry to the private constructor
    VerifyAccountMigrationPincodeResultStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new VerifyAccountMigrationPincodeResultStandardScheme((byte) 0);
    }
}
