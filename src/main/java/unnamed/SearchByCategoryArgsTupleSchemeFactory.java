/*
 * Supplies a new SearchByCategoryArgsTupleScheme on each getScheme call; the byte constructor only
 * forwards to the private one.
 */
package unnamed;

final class SearchByCategoryArgsTupleSchemeFactory
  implements SchemeFactory
{
  private SearchByCategoryArgsTupleSchemeFactory()
  {
  }

  SearchByCategoryArgsTupleSchemeFactory(byte marker)
  {
    this();
  }

  @Override
  public final IScheme getScheme()
  {
    return new SearchByCategoryArgsTupleScheme((byte)0);
  }
}
