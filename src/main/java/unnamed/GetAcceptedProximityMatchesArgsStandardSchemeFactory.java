/*
 * Produces a new args standard scheme on each getScheme call; the byte constructor ignores its
 * argument and only delegates to the private one.
 */
package unnamed;

final class GetAcceptedProximityMatchesArgsStandardSchemeFactory implements SchemeFactory {

	private GetAcceptedProximityMatchesArgsStandardSchemeFactory() {}
	@Override
	public final IScheme getScheme() { return new GetAcceptedProximityMatchesArgsStandardScheme((byte) 0); }
	GetAcceptedProximityMatchesArgsStandardSchemeFactory(byte b) { this(); }
}
