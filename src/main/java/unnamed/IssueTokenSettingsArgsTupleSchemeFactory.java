/*
 * Returns a new IssueTokenSettingsArgsTupleScheme on every a() call; the byte constructor argument
 * is ignored.
 */
package unnamed;

final class IssueTokenSettingsArgsTupleSchemeFactory implements SchemeFactory
{
  private IssueTokenSettingsArgsTupleSchemeFactory()
  {
  }
  
  IssueTokenSettingsArgsTupleSchemeFactory(byte ignored)
  {
    this();
  }
  
  @Override
  public final IScheme a()
  {
    return new IssueTokenSettingsArgsTupleScheme((byte)0);
  }
}
