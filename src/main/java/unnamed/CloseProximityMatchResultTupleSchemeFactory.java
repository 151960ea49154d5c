/*
 * Returns a new CloseProximityMatchResultTupleScheme per getScheme call; CloseProximityMatchResult
 * registers it under TupleScheme.class.
 */
package unnamed;

final class CloseProximityMatchResultTupleSchemeFactory implements SchemeFactory {
    private CloseProximityMatchResultTupleSchemeFactory() {
    }

    /* synthetic */ CloseProximityMatchResultTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new CloseProximityMatchResultTupleScheme((byte) 0);
    }
}
