/*
 * Supplies a fresh UpdateProfileAttributeArgsTupleScheme on every getScheme call; outside the
 * class it is built only through the constructor whose byte argument is ignored.
 */
package unnamed;

final class UpdateProfileAttributeArgsTupleSchemeFactory implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new UpdateProfileAttributeArgsTupleScheme((byte)0);
  }

  private UpdateProfileAttributeArgsTupleSchemeFactory() {  } 

  UpdateProfileAttributeArgsTupleSchemeFactory(byte ignored) {
    this();
  }
}
