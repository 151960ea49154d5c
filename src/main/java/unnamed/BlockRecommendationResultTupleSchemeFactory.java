/*
 * Makes a new BlockRecommendationResultTupleScheme on every getScheme call. The byte constructor
 * ignores its argument.
 */
package unnamed;

final class BlockRecommendationResultTupleSchemeFactory implements SchemeFactory
{
    @Override
    public final IScheme getScheme() {
        return new BlockRecommendationResultTupleScheme((byte)0);
    }
    
    private BlockRecommendationResultTupleSchemeFactory() {
    }
    
    BlockRecommendationResultTupleSchemeFactory(final byte marker) {
        this();
    }
}
