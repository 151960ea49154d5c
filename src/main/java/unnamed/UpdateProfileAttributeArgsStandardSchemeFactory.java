/*
 * Supplies a fresh UpdateProfileAttributeArgsStandardScheme on every getScheme call; outside the
 * class it is built only through the constructor whose byte argument is ignored.
 */
package unnamed;

final class UpdateProfileAttributeArgsStandardSchemeFactory implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new UpdateProfileAttributeArgsStandardScheme((byte)0);
  }

  private UpdateProfileAttributeArgsStandardSchemeFactory() {  } 

  UpdateProfileAttributeArgsStandardSchemeFactory(byte ignored) {
    this();
  }
}
