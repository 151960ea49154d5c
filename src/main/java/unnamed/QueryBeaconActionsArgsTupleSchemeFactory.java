/*
 * Creates a new QueryBeaconActionsArgsTupleScheme on each call. QueryBeaconActionsArgs registers
 * one instance of this factory under TupleScheme.class.
 */
package unnamed;

final class QueryBeaconActionsArgsTupleSchemeFactory implements SchemeFactory {

	private QueryBeaconActionsArgsTupleSchemeFactory() {
	}

	@Override
	public final IScheme getScheme() {
		return new QueryBeaconActionsArgsTupleScheme((byte)0);
	}

	// Used by the struct's scheme registration.
	QueryBeaconActionsArgsTupleSchemeFactory(byte x0) {
		this();
	}
}
