/*
 * Supplies schemes for VerifySnsIdentityArgs: each call to a returns a new
 * VerifySnsIdentityArgsTupleScheme.
 */
package unnamed;

final class VerifySnsIdentityArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new VerifySnsIdentityArgsTupleScheme((byte) 0);
    }

    private VerifySnsIdentityArgsTupleSchemeFactory() {
    }

    VerifySnsIdentityArgsTupleSchemeFactory(byte marker) {
        this();
    }
}
