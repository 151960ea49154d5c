/*
 * Returns a new GetProximityMatchCandidateListResultStandardScheme from each getScheme call; the
 * result class registers this factory under StandardScheme.
 */
package unnamed;

final class GetProximityMatchCandidateListResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new GetProximityMatchCandidateListResultStandardScheme((byte) 0);
    }


    private GetProximityMatchCandidateListResultStandardSchemeFactory() {}

    GetProximityMatchCandidateListResultStandardSchemeFactory(byte b) {
        this();
    }
}
