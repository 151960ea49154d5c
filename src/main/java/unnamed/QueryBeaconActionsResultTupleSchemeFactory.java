/*
 * Creates a new QueryBeaconActionsResultTupleScheme on each call. QueryBeaconActionsResult
 * registers one instance of this factory under TupleScheme.class.
 */
package unnamed;

final class QueryBeaconActionsResultTupleSchemeFactory implements SchemeFactory {

	private QueryBeaconActionsResultTupleSchemeFactory() {
	}

	@Override
	public final IScheme getScheme() {
		return new QueryBeaconActionsResultTupleScheme((byte)0);
	}

	// Used by the struct's scheme registration.
	QueryBeaconActionsResultTupleSchemeFactory(byte x0) {
		this();
	}
}
