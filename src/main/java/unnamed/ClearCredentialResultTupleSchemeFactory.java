/*
 * Returns a new tuple scheme for clearCredential_result on each call to a(); the factory holds no
 * state.
 */
package unnamed;

final class ClearCredentialResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new ClearCredentialResultTupleScheme((byte) 0);
    }

    private ClearCredentialResultTupleSchemeFactory() {
    }

    ClearCredentialResultTupleSchemeFactory(byte marker) {
        this();
    }
}
