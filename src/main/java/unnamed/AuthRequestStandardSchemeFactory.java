/*
 * Creates a fresh AuthRequestStandardScheme on every newScheme call; the byte constructor only
 * delegates to the private one.
 */
package unnamed;

final class AuthRequestStandardSchemeFactory implements SchemeFactory {
  private AuthRequestStandardSchemeFactory() {
  }

  AuthRequestStandardSchemeFactory(byte b) {
    this();
  }

  @Override
  public final IScheme newScheme() {
    return new AuthRequestStandardScheme((byte) 0);
  }
}
