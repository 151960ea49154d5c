/*
 * Supplies the standard scheme for GetGroupIdsInvitedResult, building a new one on every getScheme
 * call; the byte argument is ignored.
 */
package unnamed;

final class GetGroupIdsInvitedResultStandardSchemeFactory
  implements SchemeFactory
{
  private GetGroupIdsInvitedResultStandardSchemeFactory() {}
  
  GetGroupIdsInvitedResultStandardSchemeFactory(byte dummy)
  {
    this();
  }
  
  @Override
  public final IScheme getScheme()
  {
    return new GetGroupIdsInvitedResultStandardScheme((byte)0);
  }
}
