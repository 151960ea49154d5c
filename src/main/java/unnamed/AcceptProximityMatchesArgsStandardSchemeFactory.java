/*
 * Supplies the standard scheme for the args struct, building a new instance on every call.
 */
package unnamed;

final class AcceptProximityMatchesArgsStandardSchemeFactory implements SchemeFactory {
	@Override
	public final IScheme a() {
		return new AcceptProximityMatchesArgsStandardScheme();
	}
}
