/*
 * Factory that returns a new ThreeFieldStandardScheme on every call to a.
 */
package unnamed;

final class ThreeFieldStandardSchemeFactory implements SchemeFactory {
  private ThreeFieldStandardSchemeFactory() {
  }

  ThreeFieldStandardSchemeFactory(byte b) {
    this();
  }

  @Override
  public final IScheme a() {
      return new ThreeFieldStandardScheme((byte) 0);
  }


}
