/*
 * Returns a new InviteIntoGroupResultStandardScheme on each getScheme call; InviteIntoGroupResult
 * registers one of these under StandardScheme.class.
 */
package unnamed;

final class InviteIntoGroupResultStandardSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new InviteIntoGroupResultStandardScheme((byte) 0);
  }

  private InviteIntoGroupResultStandardSchemeFactory()
  {
  }

  InviteIntoGroupResultStandardSchemeFactory(byte marker)
  {
    this();
  }
}
