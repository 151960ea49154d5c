/*
 * Supplies a new SearchByCategoryResultTupleScheme on every getScheme call; the byte constructor
 * forwards to the private one.
 */
package unnamed;

final class SearchByCategoryResultTupleSchemeFactory
  implements SchemeFactory
{
  private SearchByCategoryResultTupleSchemeFactory()
  {
  }

  SearchByCategoryResultTupleSchemeFactory(byte marker)
  {
    this();
  }

  @Override
  public final IScheme getScheme()
  {
    return new SearchByCategoryResultTupleScheme((byte)0);
  }
}
