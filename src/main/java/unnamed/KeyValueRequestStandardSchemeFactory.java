/*
 * Hands out a fresh KeyValueRequestStandardScheme on every newScheme call; the byte constructor
 * only delegates to the private one.
 */
package unnamed;

final class KeyValueRequestStandardSchemeFactory implements SchemeFactory {
  private KeyValueRequestStandardSchemeFactory() {
  }

  KeyValueRequestStandardSchemeFactory(byte b) {
    this();
  }

  @Override
  public final IScheme newScheme() {
    return new KeyValueRequestStandardScheme((byte) 0);
  }
}
