/*
 * Hands out a new FiveStringsStandardScheme on each getScheme call, so callers never share a
 * scheme instance.
 */
package unnamed;

final class FiveStringsStandardSchemeFactory implements SchemeFactory {
  private FiveStringsStandardSchemeFactory() {}

  FiveStringsStandardSchemeFactory(byte marker) {
    this();
  }

  @Override
  public final IScheme getScheme() {
    return new FiveStringsStandardScheme((byte) 0);
  }
}
