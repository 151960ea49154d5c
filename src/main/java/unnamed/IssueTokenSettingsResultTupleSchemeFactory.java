/*
 * Returns a new IssueTokenSettingsResultTupleScheme on every a() call; the byte constructor
 * argument is ignored.
 */
package unnamed;

final class IssueTokenSettingsResultTupleSchemeFactory implements SchemeFactory
{
  private IssueTokenSettingsResultTupleSchemeFactory()
  {
  }
  
  IssueTokenSettingsResultTupleSchemeFactory(byte ignored)
  {
    this();
  }
  
  @Override
  public final IScheme a()
  {
    return new IssueTokenSettingsResultTupleScheme((byte)0);
  }
}
