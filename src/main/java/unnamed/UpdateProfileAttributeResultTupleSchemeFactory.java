/*
 * Supplies a fresh UpdateProfileAttributeResultTupleScheme on every getScheme call; outside the
 * class it is built only through the constructor whose byte argument is ignored.
 */
package unnamed;

final class UpdateProfileAttributeResultTupleSchemeFactory implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new UpdateProfileAttributeResultTupleScheme((byte)0);
  }

  private UpdateProfileAttributeResultTupleSchemeFactory() {  } 

  UpdateProfileAttributeResultTupleSchemeFactory(byte ignored) {
    this();
  }
}
