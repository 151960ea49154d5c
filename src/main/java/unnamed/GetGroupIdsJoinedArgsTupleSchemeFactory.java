/*
 * Supplies the tuple scheme for GetGroupIdsJoinedArgs, creating a new one on each getScheme call;
 * the byte argument is ignored.
 */
package unnamed;

final class GetGroupIdsJoinedArgsTupleSchemeFactory
  implements SchemeFactory
{
  private GetGroupIdsJoinedArgsTupleSchemeFactory() {}
  
  GetGroupIdsJoinedArgsTupleSchemeFactory(byte dummy)
  {
    this();
  }
  
  @Override
  public final IScheme getScheme()
  {
    return new GetGroupIdsJoinedArgsTupleScheme((byte)0);
  }
}
