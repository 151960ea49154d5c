/*
 * Returns a new InviteIntoGroupArgsTupleScheme on each getScheme call; InviteIntoGroupArgs
 * registers one of these under TupleScheme.class.
 */
package unnamed;

final class InviteIntoGroupArgsTupleSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new InviteIntoGroupArgsTupleScheme((byte) 0);
  }

  private InviteIntoGroupArgsTupleSchemeFactory()
  {
  }

  InviteIntoGroupArgsTupleSchemeFactory(byte marker)
  {
    this();
  }
}
