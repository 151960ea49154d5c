/*
 * Makes a new BlockRecommendationArgsTupleScheme on every getScheme call. The byte constructor
 * ignores its argument.
 */
package unnamed;

final class BlockRecommendationArgsTupleSchemeFactory implements SchemeFactory
{
    @Override
    public final IScheme getScheme() {
        return new BlockRecommendationArgsTupleScheme((byte)0);
    }
    
    private BlockRecommendationArgsTupleSchemeFactory() {
    }
    
    BlockRecommendationArgsTupleSchemeFactory(final byte marker) {
        this();
    }
}
