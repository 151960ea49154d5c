/*
 * Gives a new BlockContactStandardScheme on every getScheme call; BlockContactArgs stores one
 * under StandardScheme.class.
 */
package unnamed;

final class BlockContactStandardSchemeFactory implements SchemeFactory {
@Override
public final IScheme getScheme()
{
	return new BlockContactStandardScheme((byte) 0);
}

private BlockContactStandardSchemeFactory() {}

BlockContactStandardSchemeFactory(byte marker) {
	this();
}
}
