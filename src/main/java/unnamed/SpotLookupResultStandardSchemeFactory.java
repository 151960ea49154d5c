/*
 * Returns a new SpotLookupResultStandardScheme on every getScheme call; the byte constructor
 * argument is unused.
 */
package unnamed;

final class SpotLookupResultStandardSchemeFactory implements SchemeFactory {

	private SpotLookupResultStandardSchemeFactory() {
	}

	SpotLookupResultStandardSchemeFactory(byte marker) {
		this();
	}

	@Override
	public final IScheme getScheme() {
		return new SpotLookupResultStandardScheme((byte) 0);
	}
}
