/*
 * Returns a new field-tagged scheme for the getCountriesHavingBuddy result on each getScheme call.
 * The byte argument has no effect.
 */
package unnamed;

final class GetCountriesHavingBuddyResultStandardSchemeFactory implements SchemeFactory {

	private GetCountriesHavingBuddyResultStandardSchemeFactory() {}

	GetCountriesHavingBuddyResultStandardSchemeFactory(final byte marker) {
		this();
	}
	
	@Override
	public final IScheme getScheme() {
	    return new GetCountriesHavingBuddyResultStandardScheme((byte) 0);
	  }
}
