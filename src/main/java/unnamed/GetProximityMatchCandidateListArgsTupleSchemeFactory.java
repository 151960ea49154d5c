/*
 * Returns a new GetProximityMatchCandidateListArgsTupleScheme from each getScheme call; the args
 * class registers this factory under TupleScheme.
 */
package unnamed;

final class GetProximityMatchCandidateListArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new GetProximityMatchCandidateListArgsTupleScheme((byte) 0);
    }


    private GetProximityMatchCandidateListArgsTupleSchemeFactory() {}

    GetProximityMatchCandidateListArgsTupleSchemeFactory(byte b) {
        this();
    }
}
