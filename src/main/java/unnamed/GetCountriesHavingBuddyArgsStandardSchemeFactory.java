/*
 * Returns a new field-tagged scheme for the argument struct on each getScheme call, and ignores
 * its byte argument.
 */
package unnamed;

final class GetCountriesHavingBuddyArgsStandardSchemeFactory implements SchemeFactory {

	private GetCountriesHavingBuddyArgsStandardSchemeFactory() {}

	GetCountriesHavingBuddyArgsStandardSchemeFactory(final byte marker) {
		this();
	}
	
	@Override
	public final IScheme getScheme() {
	      return new GetCountriesHavingBuddyArgsStandardScheme((byte) 0); 
	}
}
