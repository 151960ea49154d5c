/*
 * Makes a new BlockRecommendationResultStandardScheme on every getScheme call. The byte
 * constructor ignores its argument.
 */
package unnamed;

final class BlockRecommendationResultStandardSchemeFactory implements SchemeFactory
{
    @Override
    public final IScheme getScheme() {
        return new BlockRecommendationResultStandardScheme((byte)0);
    }
    
    private BlockRecommendationResultStandardSchemeFactory() {
    }
    
    BlockRecommendationResultStandardSchemeFactory(final byte marker) {
        this();
    }
}
