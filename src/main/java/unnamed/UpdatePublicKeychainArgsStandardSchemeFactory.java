/*
 * Supplies a fresh UpdatePublicKeychainArgsStandardScheme on every getScheme call; outside the
 * class it is built only through the constructor whose byte argument is ignored.
 */
package unnamed;

final class UpdatePublicKeychainArgsStandardSchemeFactory implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new UpdatePublicKeychainArgsStandardScheme((byte)0);
  }

  private UpdatePublicKeychainArgsStandardSchemeFactory() {  } 

  UpdatePublicKeychainArgsStandardSchemeFactory(byte ignored) {
    this();
  }
}
