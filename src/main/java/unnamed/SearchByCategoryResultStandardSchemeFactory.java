/*
 * Supplies a new SearchByCategoryResultStandardScheme on every getScheme call; the byte
 * constructor forwards to the private one.
 */
package unnamed;

final class SearchByCategoryResultStandardSchemeFactory
  implements SchemeFactory
{
  private SearchByCategoryResultStandardSchemeFactory()
  {
  }

  SearchByCategoryResultStandardSchemeFactory(byte marker)
  {
    this();
  }

  @Override
  public final IScheme getScheme()
  {
    return new SearchByCategoryResultStandardScheme((byte)0);
  }
}
