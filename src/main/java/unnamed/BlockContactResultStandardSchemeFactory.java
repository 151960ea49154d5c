/*
 * Makes a new BlockContactResultStandardScheme on every getScheme call. The byte constructor
 * ignores its argument.
 */
package unnamed;

final class BlockContactResultStandardSchemeFactory implements SchemeFactory
{
    @Override
    public final IScheme getScheme() {
        return new BlockContactResultStandardScheme((byte)0);
    }
    
    private BlockContactResultStandardSchemeFactory() {
    }
    
    BlockContactResultStandardSchemeFactory(final byte marker) {
        this();
    }
}
