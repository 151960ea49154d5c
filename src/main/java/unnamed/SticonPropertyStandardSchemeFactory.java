/*
 * Gives SticonProperty a new SticonPropertyStandardScheme on each getScheme call; the byte
 * argument is ignored.
 */
package unnamed;

final class SticonPropertyStandardSchemeFactory implements SchemeFactory {

	private SticonPropertyStandardSchemeFactory() {
	}

	SticonPropertyStandardSchemeFactory(byte b) {
		this();
	}

	@Override
	public final IScheme getScheme() {
		return new SticonPropertyStandardScheme((byte) 0);
	}
}
