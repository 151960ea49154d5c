/*
 * Hands out a new VerifyAccountMigrationPincodeArgsTupleScheme on each getScheme call.
 * VerifyAccountMigrationPincodeArgs registers one factory under TupleScheme.class.
 */
package unnamed;

final class VerifyAccountMigrationPincodeArgsTupleSchemeFactory implements SchemeFactory {
    private VerifyAccountMigrationPincodeArgsTupleSchemeFactory() {
    }

    // package-level entry to the private constructor
    VerifyAccountMigrationPincodeArgsTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new VerifyAccountMigrationPincodeArgsTupleScheme((byte) 0);
    }
}
