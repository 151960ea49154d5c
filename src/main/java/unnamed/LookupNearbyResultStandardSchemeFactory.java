/*
 * Creates a new LookupNearbyResultStandardScheme on each a() call; the byte constructor argument
 * is ignored.
 */
package unnamed;

final class LookupNearbyResultStandardSchemeFactory implements SchemeFactory {

	private LookupNearbyResultStandardSchemeFactory() {
	}

	LookupNearbyResultStandardSchemeFactory(final byte ignored) {
		this();
	}

	@Override
	public final IScheme a() {
		return new LookupNearbyResultStandardScheme((byte) 0);
	}

}
