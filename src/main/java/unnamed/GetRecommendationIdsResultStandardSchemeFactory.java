package unnamed;

/**
 * Returns a new standard scheme on every call. It is registered under pam in
 * GetRecommendationIdsResult.SCHEMES.
 */
final class GetRecommendationIdsResultStandardSchemeFactory implements pal {

    private GetRecommendationIdsResultStandardSchemeFactory() {
    }

    GetRecommendationIdsResultStandardSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final pak a() {
        return new GetRecommendationIdsResultStandardScheme((byte) 0);
    }
}
