/*
 * Makes a new BlockRecommendationArgsStandardScheme on every getScheme call. The byte constructor
 * ignores its argument.
 */
package unnamed;

final class BlockRecommendationArgsStandardSchemeFactory implements SchemeFactory
{
    @Override
    public final IScheme getScheme() {
        return new BlockRecommendationArgsStandardScheme((byte)0);
    }
    
    private BlockRecommendationArgsStandardSchemeFactory() {
    }
    
    BlockRecommendationArgsStandardSchemeFactory(final byte marker) {
        this();
    }
}
