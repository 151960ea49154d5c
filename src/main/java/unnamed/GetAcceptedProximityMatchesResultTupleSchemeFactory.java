/*
 * Produces a new result tuple scheme on each getScheme call; the byte constructor ignores its
 * argument and delegates to the private one.
 */
package unnamed;

final class GetAcceptedProximityMatchesResultTupleSchemeFactory implements SchemeFactory {

	private GetAcceptedProximityMatchesResultTupleSchemeFactory() {}
	@Override
	public final IScheme getScheme() { return new GetAcceptedProximityMatchesResultTupleScheme((byte) 0); }
	GetAcceptedProximityMatchesResultTupleSchemeFactory(byte b) { this(); }
}
