/*
 * Hands out a new VerifyAccountMigrationPincodeResultTupleScheme on each getScheme call.
 * VerifyAccountMigrationPincodeResult registers one factory under TupleScheme.class.
 */
package unnamed;

final class VerifyAccountMigrationPincodeResultTupleSchemeFactory implements SchemeFactory {
    private VerifyAccountMigrationPincodeResultTupleSchemeFactory() {
    }

    // package-level entry to the private constructor
    VerifyAccountMigrationPincodeResultTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new VerifyAccountMigrationPincodeResultTupleScheme((byte) 0);
    }
}
