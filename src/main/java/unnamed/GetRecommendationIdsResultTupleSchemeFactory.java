package unnamed;

/**
 * Returns a new tuple scheme on every call. It is registered under pan in
 * GetRecommendationIdsResult.SCHEMES.
 */
final class GetRecommendationIdsResultTupleSchemeFactory implements pal {

    private GetRecommendationIdsResultTupleSchemeFactory() {
    }

    GetRecommendationIdsResultTupleSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final pak a() {
        return new GetRecommendationIdsResultTupleScheme((byte) 0);
    }
}
