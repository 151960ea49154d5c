package unnamed;

/**
 * Returns a new standard scheme on every call. It is registered under StandardScheme in
 * GetRecommendationIdsArgs.SCHEMES.
 */
final class GetRecommendationIdsArgsStandardSchemeFactory implements SchemeFactory {

    private GetRecommendationIdsArgsStandardSchemeFactory() {
    }

    GetRecommendationIdsArgsStandardSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final IScheme a() {
        return new GetRecommendationIdsArgsStandardScheme((byte) 0);
    }
}
