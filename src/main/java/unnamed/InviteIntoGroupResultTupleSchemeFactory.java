/*
 * Returns a new InviteIntoGroupResultTupleScheme on each getScheme call; InviteIntoGroupResult
 * registers one of these under TupleScheme.class.
 */
package unnamed;

final class InviteIntoGroupResultTupleSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new InviteIntoGroupResultTupleScheme((byte) 0);
  }

  private InviteIntoGroupResultTupleSchemeFactory()
  {
  }

  InviteIntoGroupResultTupleSchemeFactory(byte marker)
  {
    this();
  }
}
