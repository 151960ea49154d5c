/*
 * Hands out a fresh PairArgsTupleScheme on each call, ignoring its byte argument.
 */
package unnamed;

final class PairArgsTupleSchemeFactory
  implements SchemeFactory
{
  private PairArgsTupleSchemeFactory() {}
  
  PairArgsTupleSchemeFactory(byte b)
  {
    this();
  }
  
  @Override
  public final IScheme getScheme()
  {
    return new PairArgsTupleScheme((byte)0);
  }
}
