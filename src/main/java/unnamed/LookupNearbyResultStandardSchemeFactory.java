package unnamed;

/**
 * Returns a new LookupNearbyResultStandardScheme on every call to a().
 */
final class LookupNearbyResultStandardSchemeFactory implements pal {

	private LookupNearbyResultStandardSchemeFactory() {
	}

	LookupNearbyResultStandardSchemeFactory(final byte ignored) {
		this();
	}

	@Override
	public final pak a() {
		return new LookupNearbyResultStandardScheme((byte) 0);
	}

}
