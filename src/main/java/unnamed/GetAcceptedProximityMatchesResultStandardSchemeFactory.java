/*
 * Produces a new result standard scheme on each getScheme call; the byte constructor ignores its
 * argument and delegates to the private one.
 */
package unnamed;

final class GetAcceptedProximityMatchesResultStandardSchemeFactory implements SchemeFactory {

	private GetAcceptedProximityMatchesResultStandardSchemeFactory() {}
	@Override
	public final IScheme getScheme() { return new GetAcceptedProximityMatchesResultStandardScheme((byte) 0); }
	GetAcceptedProximityMatchesResultStandardSchemeFactory(byte b) { this(); }
}
