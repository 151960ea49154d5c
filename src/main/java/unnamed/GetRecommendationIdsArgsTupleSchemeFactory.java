package unnamed;

/**
 * Returns a new tuple scheme on every call. It is registered under TupleScheme in
 * GetRecommendationIdsArgs.SCHEMES.
 */
final class GetRecommendationIdsArgsTupleSchemeFactory implements SchemeFactory {

    private GetRecommendationIdsArgsTupleSchemeFactory() {
    }

    GetRecommendationIdsArgsTupleSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final IScheme a() {
        return new GetRecommendationIdsArgsTupleScheme((byte) 0);
    }
}
