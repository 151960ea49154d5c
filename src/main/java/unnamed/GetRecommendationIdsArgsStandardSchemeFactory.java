package unnamed;

/**
 * Returns a new standard scheme on every call. It is registered under pam in
 * GetRecommendationIdsArgs.SCHEMES.
 */
final class GetRecommendationIdsArgsStandardSchemeFactory implements pal {

    private GetRecommendationIdsArgsStandardSchemeFactory() {
    }

    GetRecommendationIdsArgsStandardSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final pak a() {
        return new GetRecommendationIdsArgsStandardScheme((byte) 0);
    }
}
