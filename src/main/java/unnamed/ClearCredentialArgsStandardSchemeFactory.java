/*
 * Supplies a fresh field-tagged scheme for clearCredential_args on each call to a(); the factory
 * holds no state.
 */
package unnamed;

final class ClearCredentialArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new ClearCredentialArgsStandardScheme((byte) 0);
    }

    private ClearCredentialArgsStandardSchemeFactory() {
    }

    ClearCredentialArgsStandardSchemeFactory(byte marker) {
        this();
    }
}
