/*
 * Supplies a new tuple scheme for clearCredential_args on each call to a(); the factory keeps no
 * state.
 */
package unnamed;

final class ClearCredentialArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new ClearCredentialArgsTupleScheme((byte) 0);
    }

    private ClearCredentialArgsTupleSchemeFactory() {
    }

    ClearCredentialArgsTupleSchemeFactory(byte marker) {
        this();
    }
}
