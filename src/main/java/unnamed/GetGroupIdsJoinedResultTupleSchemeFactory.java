/*
 * Supplies the tuple scheme for GetGroupIdsJoinedResult, creating a new one per getScheme call;
 * the byte argument is ignored.
 */
package unnamed;

final class GetGroupIdsJoinedResultTupleSchemeFactory
  implements SchemeFactory
{
  private GetGroupIdsJoinedResultTupleSchemeFactory() {}
  
  GetGroupIdsJoinedResultTupleSchemeFactory(byte dummy)
  {
    this();
  }
  
  @Override
  public final IScheme getScheme()
  {
    return new GetGroupIdsJoinedResultTupleScheme((byte)0);
  }
}
