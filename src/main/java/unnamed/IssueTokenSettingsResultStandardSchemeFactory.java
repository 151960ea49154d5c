/*
 * Returns a new IssueTokenSettingsResultStandardScheme on every a() call; the byte constructor
 * argument is ignored.
 */
package unnamed;

final class IssueTokenSettingsResultStandardSchemeFactory implements SchemeFactory
{
  private IssueTokenSettingsResultStandardSchemeFactory()
  {
  }
  
  IssueTokenSettingsResultStandardSchemeFactory(byte ignored)
  {
    this();
  }
  
  @Override
  public final IScheme a()
  {
    return new IssueTokenSettingsResultStandardScheme((byte)0);
  }
}
