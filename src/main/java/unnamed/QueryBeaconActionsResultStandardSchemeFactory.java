/*
 * Creates a new QueryBeaconActionsResultStandardScheme on every call. QueryBeaconActionsResult
 * registers one instance of this factory under StandardScheme.class.
 */
package unnamed;

final class QueryBeaconActionsResultStandardSchemeFactory implements SchemeFactory {

	private QueryBeaconActionsResultStandardSchemeFactory() {
	}

	@Override
	public final IScheme getScheme() {
		return new QueryBeaconActionsResultStandardScheme((byte)0);
	}

	// Used by the struct's scheme registration.
	QueryBeaconActionsResultStandardSchemeFactory(byte x0) {
		this();
	}
}
