/*
 * Creates a fresh tuple scheme for the getCountriesHavingBuddy result on each getScheme call, and
 * ignores its byte argument.
 */
package unnamed;

final class GetCountriesHavingBuddyResultTupleSchemeFactory implements SchemeFactory {

  private GetCountriesHavingBuddyResultTupleSchemeFactory() {}

  GetCountriesHavingBuddyResultTupleSchemeFactory(final byte marker) {
    this();
  }

  @Override
  public final IScheme getScheme() {
    return new GetCountriesHavingBuddyResultTupleScheme((byte) 0); 
  }
}
