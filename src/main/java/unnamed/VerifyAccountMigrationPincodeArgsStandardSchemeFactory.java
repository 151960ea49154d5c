/*
 * Hands out a new VerifyAccountMigrationPincodeArgsStandardScheme on each getScheme call.
 * VerifyAccountMigrationPincodeArgs registers one factory under StandardScheme.class.
 */
package unnamed;

final class VerifyAccountMigrationPincodeArgsStandardSchemeFactory implements SchemeFactory {
    private VerifyAccountMigrationPincodeArgsStandardSchemeFactory() {
    }

    // package-level entry to the private constructor
    VerifyAccountMigrationPincodeArgsStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new VerifyAccountMigrationPincodeArgsStandardScheme((byte) 0);
    }
}
