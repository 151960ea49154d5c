/*
 * Supplies UnblockRecommendationArgs' SCHEMES map with a new standard scheme on each getScheme
 * call. The byte constructor argument is ignored.
 */
package unnamed;

final class UnblockRecommendationArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new UnblockRecommendationArgsStandardScheme((byte)0);
    }

    private UnblockRecommendationArgsStandardSchemeFactory() {
    }

    UnblockRecommendationArgsStandardSchemeFactory(final byte ignored) {
        this();
    }
}
