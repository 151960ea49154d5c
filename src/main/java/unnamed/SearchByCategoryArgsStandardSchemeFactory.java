/*
 * Supplies a new SearchByCategoryArgsStandardScheme on each getScheme call; the byte constructor
 * only forwards to the private one.
 */
package unnamed;

final class SearchByCategoryArgsStandardSchemeFactory
  implements SchemeFactory
{
  private SearchByCategoryArgsStandardSchemeFactory()
  {
  }

  SearchByCategoryArgsStandardSchemeFactory(byte marker)
  {
    this();
  }

  @Override
  public final IScheme getScheme()
  {
    return new SearchByCategoryArgsStandardScheme((byte)0);
  }
}
