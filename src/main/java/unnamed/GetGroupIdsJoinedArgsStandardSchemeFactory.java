/*
 * Supplies the standard scheme for GetGroupIdsJoinedArgs, building a new one per getScheme call;
 * the byte argument is ignored.
 */
package unnamed;

final class GetGroupIdsJoinedArgsStandardSchemeFactory
  implements SchemeFactory
{
  private GetGroupIdsJoinedArgsStandardSchemeFactory() {}
  
  GetGroupIdsJoinedArgsStandardSchemeFactory(byte dummy)
  {
    this();
  }
  
  @Override
  public final IScheme getScheme()
  {
    return new GetGroupIdsJoinedArgsStandardScheme((byte)0);
  }
}
