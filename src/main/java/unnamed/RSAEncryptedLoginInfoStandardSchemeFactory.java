/*
 * Supplies a new RSAEncryptedLoginInfoStandardScheme on each getScheme call; RSAEncryptedLoginInfo
 * registers it under StandardScheme.
 */
package unnamed;

final class RSAEncryptedLoginInfoStandardSchemeFactory implements SchemeFactory
{
  private RSAEncryptedLoginInfoStandardSchemeFactory() {}
  
  RSAEncryptedLoginInfoStandardSchemeFactory(byte unused) {
    this();
  }
  
  @Override
  public final IScheme getScheme() {
    return new RSAEncryptedLoginInfoStandardScheme((byte) 0);
  }
}
