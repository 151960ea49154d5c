/*
 * Hands out a new VerifySessionResultTupleScheme on every a() call; the byte given to its
 * constructor is not used.
 */
package unnamed;

final class VerifySessionResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new VerifySessionResultTupleScheme((byte) 0);
    }

    private VerifySessionResultTupleSchemeFactory() {
    }

    VerifySessionResultTupleSchemeFactory(byte marker) {
        this();
    }
}
