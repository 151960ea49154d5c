/*
 * Returns a fresh LookupByPhoneNumberArgsTupleScheme per getScheme call, ignoring the byte passed
 * to its constructor.
 */
package unnamed;

final class LookupByPhoneNumberArgsTupleSchemeFactory implements
		SchemeFactory {

	private LookupByPhoneNumberArgsTupleSchemeFactory() {
	}

	LookupByPhoneNumberArgsTupleSchemeFactory(byte marker) {
		this();
	}

	@Override
	public final IScheme getScheme() {
		return new LookupByPhoneNumberArgsTupleScheme((byte) 0);
	}
}
