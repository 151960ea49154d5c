/*
 * Gives a new BlockContactTupleScheme on every getScheme call; BlockContactArgs stores one under
 * TupleScheme.class.
 */
package unnamed;

final class BlockContactTupleSchemeFactory implements SchemeFactory {
@Override
public final IScheme getScheme() 
{
	return new BlockContactTupleScheme((byte) 0);
}

private BlockContactTupleSchemeFactory() {}

BlockContactTupleSchemeFactory(byte marker) {
	this();
}
}
