/*
 * Creates a new LookupNearbyArgsStandardScheme on each a() call; the byte constructor argument is
 * ignored.
 */
package unnamed;

final class LookupNearbyArgsStandardSchemeFactory implements SchemeFactory {

	private LookupNearbyArgsStandardSchemeFactory() {
	}

	LookupNearbyArgsStandardSchemeFactory(final byte ignored) {
		this();
	}

	@Override
	public final IScheme a() {
		return new LookupNearbyArgsStandardScheme((byte) 0);
	}

}
