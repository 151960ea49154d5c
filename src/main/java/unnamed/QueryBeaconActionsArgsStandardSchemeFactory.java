/*
 * Creates a new QueryBeaconActionsArgsStandardScheme on every call. QueryBeaconActionsArgs
 * registers one instance of this factory under StandardScheme.class.
 */
package unnamed;

final class QueryBeaconActionsArgsStandardSchemeFactory implements SchemeFactory {

	private QueryBeaconActionsArgsStandardSchemeFactory() {
	}

	@Override
	public final IScheme getScheme() {
		return new QueryBeaconActionsArgsStandardScheme((byte)0);
	}

	// Used by the struct's scheme registration.
	QueryBeaconActionsArgsStandardSchemeFactory(byte x0) {
		this();
	}
}
