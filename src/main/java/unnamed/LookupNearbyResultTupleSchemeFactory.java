package unnamed;

/**
 * Returns a new LookupNearbyResultTupleScheme on every call to a().
 */
final class LookupNearbyResultTupleSchemeFactory implements pal {

	private LookupNearbyResultTupleSchemeFactory() {
	}

	LookupNearbyResultTupleSchemeFactory(final byte ignored) {
		this();
	}

	@Override
	public final pak a() {
		return new LookupNearbyResultTupleScheme((byte) 0);
	}

}
