/*
 * Hands out a new VerifyQrcodeArgsStandardScheme on each getScheme call, so callers never share a
 * scheme instance.
 */
package unnamed;

final class VerifyQrcodeArgsStandardSchemeFactory implements SchemeFactory {
  @Override
  public final IScheme getScheme() {
    return new VerifyQrcodeArgsStandardScheme((byte) 0);
  }

  private VerifyQrcodeArgsStandardSchemeFactory() {}

  VerifyQrcodeArgsStandardSchemeFactory(byte marker) {
    this();
  }
}
