/*
 * Supplies a new BannerStandardScheme on each getScheme call, so no instance is shared.
 */
package unnamed;

final class BannerStandardSchemeFactory implements SchemeFactory {
  private BannerStandardSchemeFactory() {

  }

  @Override
  public final IScheme getScheme() {
    return new BannerStandardScheme((byte)0);
  }

  BannerStandardSchemeFactory(byte unused) {
    this();
  }
}
