/*
 * Builds a new GetSticonResultTupleScheme on every call to a; GetSticonResult registers one such
 * factory under TupleScheme.
 */
package unnamed;

final class GetSticonResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new GetSticonResultTupleScheme((byte) 0);
    }

    private GetSticonResultTupleSchemeFactory() {
    }

    GetSticonResultTupleSchemeFactory(byte marker) {
        this();
    }
}
