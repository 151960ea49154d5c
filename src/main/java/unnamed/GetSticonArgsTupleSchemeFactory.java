/*
 * Builds a new GetSticonArgsTupleScheme on each call to a; GetSticonArgs registers one such
 * factory under TupleScheme.
 */
package unnamed;

final class GetSticonArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new GetSticonArgsTupleScheme((byte) 0);
    }

    private GetSticonArgsTupleSchemeFactory() {
    }

    GetSticonArgsTupleSchemeFactory(byte marker) {
        this();
    }
}
