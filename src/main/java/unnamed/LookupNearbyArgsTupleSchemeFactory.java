package unnamed;

/**
 * Returns a new LookupNearbyArgsTupleScheme on every call to a().
 */
final class LookupNearbyArgsTupleSchemeFactory implements pal {

	private LookupNearbyArgsTupleSchemeFactory() {
	}

	LookupNearbyArgsTupleSchemeFactory(final byte ignored) {
		this();
	}

	@Override
	public final pak a() {
		return new LookupNearbyArgsTupleScheme((byte) 0);
	}

}
