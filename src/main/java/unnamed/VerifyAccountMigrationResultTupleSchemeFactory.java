package unnamed;

/**
 * Hands out a new VerifyAccountMigrationResultTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class VerifyAccountMigrationResultTupleSchemeFactory implements SchemeFactory {

    VerifyAccountMigrationResultTupleSchemeFactory() {
    }

    VerifyAccountMigrationResultTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new VerifyAccountMigrationResultTupleScheme();
    }
}
