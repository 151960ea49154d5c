/*
 * Supplies a new LookupByPhoneNumberArgsStandardScheme on each getScheme call; the byte
 * constructor argument is ignored.
 */
package unnamed;

final class LookupByPhoneNumberArgsStandardSchemeFactory implements
		SchemeFactory {

	private LookupByPhoneNumberArgsStandardSchemeFactory() {
	}

	LookupByPhoneNumberArgsStandardSchemeFactory(byte marker) {
		this();
	}

	@Override
	public final IScheme getScheme() {
		return new LookupByPhoneNumberArgsStandardScheme((byte) 0);
	}
}
