/*
 * Hands out a new tuple scheme for the result struct each time the struct's read or write asks for
 * one.
 */
package unnamed;

final class GetLastE2EEGroupSharedKeyResultTupleSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new GetLastE2EEGroupSharedKeyResultTupleScheme((byte)0);
  }
  
  private GetLastE2EEGroupSharedKeyResultTupleSchemeFactory() {}
  
  GetLastE2EEGroupSharedKeyResultTupleSchemeFactory(byte b)
  {
    this();
  }
}
