/*
 * Supplies a fresh UpdatePublicKeychainArgsTupleScheme on every getScheme call, and is built only
 * through the constructor whose byte argument is ignored.
 */
package unnamed;

final class UpdatePublicKeychainArgsTupleSchemeFactory implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new UpdatePublicKeychainArgsTupleScheme((byte)0);
  }

  private UpdatePublicKeychainArgsTupleSchemeFactory() {  } 

  UpdatePublicKeychainArgsTupleSchemeFactory(byte ignored) {
    this();
  }
}
