package unnamed;

/**
 * Hands out a new VerifyAccountMigrationResultStandardScheme on every call; the byte constructor argument carries no meaning.
 */
final class VerifyAccountMigrationResultStandardSchemeFactory implements SchemeFactory {

    VerifyAccountMigrationResultStandardSchemeFactory() {
    }

    VerifyAccountMigrationResultStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new VerifyAccountMigrationResultStandardScheme();
    }
}
