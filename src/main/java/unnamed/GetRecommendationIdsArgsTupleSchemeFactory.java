package unnamed;

/**
 * Returns a new tuple scheme on every call. It is registered under pan in
 * GetRecommendationIdsArgs.SCHEMES.
 */
final class GetRecommendationIdsArgsTupleSchemeFactory implements pal {

    private GetRecommendationIdsArgsTupleSchemeFactory() {
    }

    GetRecommendationIdsArgsTupleSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final pak a() {
        return new GetRecommendationIdsArgsTupleScheme((byte) 0);
    }
}
