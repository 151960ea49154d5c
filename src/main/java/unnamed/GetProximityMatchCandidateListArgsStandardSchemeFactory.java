/*
 * Returns a new GetProximityMatchCandidateListArgsStandardScheme from each getScheme call; the
 * args class registers this factory under StandardScheme.
 */
package unnamed;

final class GetProximityMatchCandidateListArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new GetProximityMatchCandidateListArgsStandardScheme((byte) 0);
    }


    private GetProximityMatchCandidateListArgsStandardSchemeFactory() {}

    GetProximityMatchCandidateListArgsStandardSchemeFactory(byte b) {
        this();
    }
}
