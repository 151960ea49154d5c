/*
 * Hands out a new VerifyAccountMigrationArgsTupleScheme on each getScheme call.
 * VerifyAccountMigrationArgs keeps one factory under TupleScheme.class.
 */
package unnamed;

final class VerifyAccountMigrationArgsTupleSchemeFactory implements SchemeFactory {
    private VerifyAccountMigrationArgsTupleSchemeFactory() {
    }

    // package-level entry to the private constructor
    VerifyAccountMigrationArgsTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new VerifyAccountMigrationArgsTupleScheme((byte) 0);
    }
}
