/*
 * Hands out a new standard scheme for the result struct on each request from the struct's read or
 * write.
 */
package unnamed;

final class GetLastE2EEGroupSharedKeyResultStandardSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new GetLastE2EEGroupSharedKeyResultStandardScheme((byte)0);
  }
  
  private GetLastE2EEGroupSharedKeyResultStandardSchemeFactory() {}
  
  GetLastE2EEGroupSharedKeyResultStandardSchemeFactory(byte b)
  {
    this();
  }
}
