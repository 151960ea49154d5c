/*
 * Supplies UnblockRecommendationResult's SCHEMES map with a new standard scheme on each getScheme
 * call. The byte constructor argument is ignored.
 */
package unnamed;

final class UnblockRecommendationResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new UnblockRecommendationResultStandardScheme((byte)0);
    }

    private UnblockRecommendationResultStandardSchemeFactory() {
    }

    UnblockRecommendationResultStandardSchemeFactory(final byte ignored) {
        this();
    }
}
