/*
 * Creates a new LookupNearbyArgsTupleScheme on each a() call; the byte constructor argument is
 * ignored.
 */
package unnamed;

final class LookupNearbyArgsTupleSchemeFactory implements SchemeFactory {

	private LookupNearbyArgsTupleSchemeFactory() {
	}

	LookupNearbyArgsTupleSchemeFactory(final byte ignored) {
		this();
	}

	@Override
	public final IScheme a() {
		return new LookupNearbyArgsTupleScheme((byte) 0);
	}

}
