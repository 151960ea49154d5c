/*
 * Gives ShowcaseV2 a new ShowcaseV2StandardScheme on each getScheme call; the byte constructor
 * argument is ignored.
 */
package unnamed;

final class ShowcaseV2StandardSchemeFactory implements SchemeFactory {

  private ShowcaseV2StandardSchemeFactory() {
  }

  ShowcaseV2StandardSchemeFactory(byte b) {
    this();
  }

  @Override
  public final IScheme getScheme() {
    return new ShowcaseV2StandardScheme((byte) 0);
  }
}
