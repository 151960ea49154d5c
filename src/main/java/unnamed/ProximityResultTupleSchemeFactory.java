/*
 * Produces a new ProximityResultTupleScheme on each getScheme call; the byte constructor ignores
 * its argument.
 */
package unnamed;

final class ProximityResultTupleSchemeFactory implements SchemeFactory {

	private ProximityResultTupleSchemeFactory() {}
	@Override
	public final IScheme getScheme() { return new ProximityResultTupleScheme((byte) 0); }
	ProximityResultTupleSchemeFactory(byte b) { this(); }
}
