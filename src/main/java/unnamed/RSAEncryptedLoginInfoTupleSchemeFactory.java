/*
 * Supplies a new RSAEncryptedLoginInfoTupleScheme on every getScheme call; RSAEncryptedLoginInfo
 * registers it under TupleScheme.
 */
package unnamed;

final class RSAEncryptedLoginInfoTupleSchemeFactory implements SchemeFactory
{
  private RSAEncryptedLoginInfoTupleSchemeFactory() {}
  
  RSAEncryptedLoginInfoTupleSchemeFactory(byte unused) {
    this();
  }
  
  @Override
  public final IScheme getScheme() {
    return new RSAEncryptedLoginInfoTupleScheme((byte) 0);
  }
}
