/*
 * Supplies a new VerifyResultTupleScheme on every a() call; the byte passed to its constructor is
 * not used.
 */
package unnamed;

final class VerifyResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new VerifyResultTupleScheme((byte) 0);
    }

    private VerifyResultTupleSchemeFactory() {
    }

    VerifyResultTupleSchemeFactory(byte marker) {
        this();
    }
}
