/*
 * Supplies the standard scheme for GetGroupIdsJoinedResult, making a new one on each getScheme
 * call; the byte argument is ignored.
 */
package unnamed;

final class GetGroupIdsJoinedResultStandardSchemeFactory
  implements SchemeFactory
{
  private GetGroupIdsJoinedResultStandardSchemeFactory() {}
  
  GetGroupIdsJoinedResultStandardSchemeFactory(byte dummy)
  {
    this();
  }
  
  @Override
  public final IScheme getScheme()
  {
    return new GetGroupIdsJoinedResultStandardScheme((byte)0);
  }
}
