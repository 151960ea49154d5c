/*
 * Produces a new args tuple scheme on each getScheme call; the byte constructor ignores its
 * argument and delegates to the private one.
 */
package unnamed;

final class GetAcceptedProximityMatchesArgsTupleSchemeFactory implements SchemeFactory {

	private GetAcceptedProximityMatchesArgsTupleSchemeFactory() {}
	@Override
	public final IScheme getScheme() { return new GetAcceptedProximityMatchesArgsTupleScheme((byte) 0); }
	GetAcceptedProximityMatchesArgsTupleSchemeFactory(byte b) { this(); }
}
