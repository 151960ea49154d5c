package unnamed;

/**
 * Returns a new tuple scheme on every call. It is registered under TupleScheme in
 * GetRecommendationIdsResult.SCHEMES.
 */
final class GetRecommendationIdsResultTupleSchemeFactory implements SchemeFactory {

    private GetRecommendationIdsResultTupleSchemeFactory() {
    }

    GetRecommendationIdsResultTupleSchemeFactory(byte marker) {
        this();
    }

    @Override
    public final IScheme a() {
        return new GetRecommendationIdsResultTupleScheme((byte) 0);
    }
}
