/*
 * Makes a new BlockContactResultTupleScheme on every getScheme call. The byte constructor ignores
 * its argument.
 */
package unnamed;

final class BlockContactResultTupleSchemeFactory implements SchemeFactory
{
    @Override
    public final IScheme getScheme() {
        return new BlockContactResultTupleScheme((byte)0);
    }
    
    private BlockContactResultTupleSchemeFactory() {
    }
    
    BlockContactResultTupleSchemeFactory(final byte marker) {
        this();
    }
}
