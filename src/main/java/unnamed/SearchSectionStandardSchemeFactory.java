/*
 * Supplies a new SearchSectionStandardScheme on every getScheme() call; the byte constructor only
 * delegates to the private no-argument one.
 */
package unnamed;

final class SearchSectionStandardSchemeFactory implements SchemeFactory {

  private SearchSectionStandardSchemeFactory() {
  }

  SearchSectionStandardSchemeFactory(byte b) {
    this();
  }

  @Override
  public final IScheme getScheme() {
    return new SearchSectionStandardScheme((byte) 0);
  }

}
