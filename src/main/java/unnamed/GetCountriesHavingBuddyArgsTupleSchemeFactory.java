/*
 * Returns a fresh tuple scheme for the argument struct on each getScheme call, and ignores the
 * byte given.
 */
package unnamed;

final class GetCountriesHavingBuddyArgsTupleSchemeFactory implements SchemeFactory {

  private GetCountriesHavingBuddyArgsTupleSchemeFactory() {}

  GetCountriesHavingBuddyArgsTupleSchemeFactory(final byte marker) {
    this();
  }

  @Override
  public final IScheme getScheme() {
    return new GetCountriesHavingBuddyArgsTupleScheme((byte) 0); 
  }
}
