/*
 * Returns a new IssueTokenSettingsArgsStandardScheme on every a() call; the byte constructor
 * argument is ignored.
 */
package unnamed;

final class IssueTokenSettingsArgsStandardSchemeFactory implements SchemeFactory {
  private IssueTokenSettingsArgsStandardSchemeFactory()
  {
  }
  
  IssueTokenSettingsArgsStandardSchemeFactory(byte ignored)
  {
    this();
  }
  
  @Override
  public final IScheme a()
  {
    return new IssueTokenSettingsArgsStandardScheme((byte)0);
  }
}
