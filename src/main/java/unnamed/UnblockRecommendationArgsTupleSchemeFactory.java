/*
 * Supplies UnblockRecommendationArgs' SCHEMES map with a new tuple scheme on each getScheme call.
 * The byte constructor argument is ignored.
 */
package unnamed;

final class UnblockRecommendationArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new UnblockRecommendationArgsTupleScheme((byte)0);
    }

    private UnblockRecommendationArgsTupleSchemeFactory() {
    }

    UnblockRecommendationArgsTupleSchemeFactory(final byte ignored) {
        this();
    }
}
