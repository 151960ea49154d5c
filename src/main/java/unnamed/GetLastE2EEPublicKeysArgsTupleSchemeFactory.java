/*
 * Provides a new tuple scheme for the public-keys arguments on each call.
 */
package unnamed;

final class GetLastE2EEPublicKeysArgsTupleSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new GetLastE2EEPublicKeysArgsTupleScheme((byte)0);
  }
  
  private GetLastE2EEPublicKeysArgsTupleSchemeFactory() {}
  
  GetLastE2EEPublicKeysArgsTupleSchemeFactory(byte b)
  {
    this();
  }
}
