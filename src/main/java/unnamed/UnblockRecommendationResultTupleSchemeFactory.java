/*
 * Supplies UnblockRecommendationResult's SCHEMES map with a new tuple scheme on each getScheme
 * call. The byte constructor argument is ignored.
 */
package unnamed;

final class UnblockRecommendationResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new UnblockRecommendationResultTupleScheme((byte)0);
    }

    private UnblockRecommendationResultTupleSchemeFactory() {
    }

    UnblockRecommendationResultTupleSchemeFactory(final byte ignored) {
        this();
    }
}
