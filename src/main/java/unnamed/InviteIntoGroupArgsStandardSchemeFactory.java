/*
 * Returns a new InviteIntoGroupArgsStandardScheme on each getScheme call; InviteIntoGroupArgs
 * registers one of these under StandardScheme.class.
 */
package unnamed;

final class InviteIntoGroupArgsStandardSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new InviteIntoGroupArgsStandardScheme((byte) 0);
  }

  private InviteIntoGroupArgsStandardSchemeFactory()
  {
  }

  InviteIntoGroupArgsStandardSchemeFactory(byte marker)
  {
    this();
  }
}
