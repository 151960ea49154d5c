package unnamed;

/**
 * Hands out a new GetProximityMatchCandidateListResultTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class GetProximityMatchCandidateListResultTupleSchemeFactory implements SchemeFactory {

    GetProximityMatchCandidateListResultTupleSchemeFactory() {
    }

    GetProximityMatchCandidateListResultTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new GetProximityMatchCandidateListResultTupleScheme();
    }
}
