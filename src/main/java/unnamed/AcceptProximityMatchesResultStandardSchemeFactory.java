/*
 * Supplies the standard scheme for the result struct, building a new instance on every call.
 */
package unnamed;

final class AcceptProximityMatchesResultStandardSchemeFactory implements SchemeFactory {
	@Override
	public final IScheme a() {
		return new AcceptProximityMatchesResultStandardScheme();
	}
}
