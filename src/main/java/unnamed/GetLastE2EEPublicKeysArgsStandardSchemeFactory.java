/*
 * Provides a new standard scheme for the public-keys arguments each time the struct reads or
 * writes.
 */
package unnamed;

final class GetLastE2EEPublicKeysArgsStandardSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new GetLastE2EEPublicKeysArgsStandardScheme((byte)0);
  }
  
  private GetLastE2EEPublicKeysArgsStandardSchemeFactory() {}
  
  GetLastE2EEPublicKeysArgsStandardSchemeFactory(byte b)
  {
    this();
  }
}
