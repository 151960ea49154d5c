/*
 * Supplies a new BannerTupleScheme on each getScheme call, so no instance is shared.
 */
package unnamed;

final class BannerTupleSchemeFactory implements SchemeFactory {
  private BannerTupleSchemeFactory() {

  }

  @Override
  public final IScheme getScheme() {
    return new BannerTupleScheme((byte)0);
  }

  BannerTupleSchemeFactory(byte unused) {
    this();
  }
}
