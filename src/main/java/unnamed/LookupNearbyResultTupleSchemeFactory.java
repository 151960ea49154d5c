/*
 * Creates a new LookupNearbyResultTupleScheme on each a() call; the byte constructor argument is
 * ignored.
 */
package unnamed;

final class LookupNearbyResultTupleSchemeFactory implements SchemeFactory {

	private LookupNearbyResultTupleSchemeFactory() {
	}

	LookupNearbyResultTupleSchemeFactory(final byte ignored) {
		this();
	}

	@Override
	public final IScheme a() {
		return new LookupNearbyResultTupleScheme((byte) 0);
	}

}
