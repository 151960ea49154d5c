/*
 * Hands out a new BeaconActionsTupleScheme on each getScheme() call, so no scheme instance is
 * shared between calls.
 */
package unnamed;

final class BeaconActionsTupleSchemeFactory implements SchemeFactory {

	private BeaconActionsTupleSchemeFactory() {}

	@Override
	public final IScheme getScheme() {
		return new BeaconActionsTupleScheme((byte)0);
	}

	// Used by the struct's scheme registration.
	BeaconActionsTupleSchemeFactory(byte x0) {
		this();
	}
}
