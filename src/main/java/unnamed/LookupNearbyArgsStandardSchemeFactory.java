package unnamed;

/**
 * Returns a new LookupNearbyArgsStandardScheme on every call to a().
 */
final class LookupNearbyArgsStandardSchemeFactory implements pal {

	private LookupNearbyArgsStandardSchemeFactory() {
	}

	LookupNearbyArgsStandardSchemeFactory(final byte ignored) {
		this();
	}

	@Override
	public final pak a() {
		return new LookupNearbyArgsStandardScheme((byte) 0);
	}

}
