/*
 * Supplies a new SearchSectionTupleScheme on every getScheme() call; the byte constructor only
 * delegates to the private no-argument one.
 */
package unnamed;

final class SearchSectionTupleSchemeFactory implements SchemeFactory {

  private SearchSectionTupleSchemeFactory() {
  }

  SearchSectionTupleSchemeFactory(byte b) {
    this();
  }

  @Override
  public final IScheme getScheme() {
    return new SearchSectionTupleScheme((byte) 0);
  }

}
