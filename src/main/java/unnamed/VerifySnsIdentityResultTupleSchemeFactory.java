/*
 * Supplies schemes for VerifySnsIdentityResult: each call to a returns a new
 * VerifySnsIdentityResultTupleScheme.
 */
package unnamed;

final class VerifySnsIdentityResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new VerifySnsIdentityResultTupleScheme((byte) 0);
    }

    private VerifySnsIdentityResultTupleSchemeFactory() {
    }

    VerifySnsIdentityResultTupleSchemeFactory(byte marker) {
        this();
    }
}
