package unnamed;

/**
 * Returns a new standard scheme on every call. It is registered under StandardScheme in
 * GetRecommendationIdsResult.SCHEMES.
 */
final class GetRecommendationIdsResultStandardSchemeFactory implements SchemeFactory {

    private GetRecommendationIdsResultStandardSchemeFactory() {
    }

    GetRecommendationIdsResultStandardSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final IScheme a() {
        return new GetRecommendationIdsResultStandardScheme((byte) 0);
    }
}
