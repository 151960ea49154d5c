package unnamed;

final class ThreeFieldStandardSchemeFactory implements pal {
  private ThreeFieldStandardSchemeFactory() {
  }

  ThreeFieldStandardSchemeFactory(byte b) {
    this();
  }

  @Override
  public final pak a() {
      // Each call builds a new scheme; the byte argument only selects the package-private
      // constructor.
      return new ThreeFieldStandardScheme((byte) 0);
  }


}
