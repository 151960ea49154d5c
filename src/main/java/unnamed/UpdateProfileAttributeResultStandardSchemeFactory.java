/*
 * Supplies a fresh UpdateProfileAttributeResultStandardScheme on every getScheme call; outside the
 * class it is built only through the constructor whose byte argument is ignored.
 */
package unnamed;

final class UpdateProfileAttributeResultStandardSchemeFactory implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new UpdateProfileAttributeResultStandardScheme((byte)0);
  }

  private UpdateProfileAttributeResultStandardSchemeFactory() {  } 

  UpdateProfileAttributeResultStandardSchemeFactory(byte ignored) {
    this();
  }
}
