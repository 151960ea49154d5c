/*
 * Hands out a new VerifySessionArgsTupleScheme on every a() call; the byte given to its
 * constructor is not used.
 */
package unnamed;

final class VerifySessionArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new VerifySessionArgsTupleScheme((byte) 0);
    }

    private VerifySessionArgsTupleSchemeFactory() {
    }

    VerifySessionArgsTupleSchemeFactory(byte marker) {
        this();
    }
}
