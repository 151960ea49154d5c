/*
 * Hands out a new VerifyAccountMigrationArgsStandardScheme on each getScheme call.
 * VerifyAccountMigrationArgs keeps one factory under StandardScheme.class.
 */
package unnamed;

final class VerifyAccountMigrationArgsStandardSchemeFactory implements SchemeFactory {
    private VerifyAccountMigrationArgsStandardSchemeFactory() {
    }

    // package-level entry to the private constructor
    VerifyAccountMigrationArgsStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new VerifyAccountMigrationArgsStandardScheme((byte) 0);
    }
}
