/*
 * Supplies the tuple scheme for GetGroupIdsInvitedResult, creating a new one on each getScheme
 * call; the byte argument is ignored.
 */
package unnamed;

final class GetGroupIdsInvitedResultTupleSchemeFactory
  implements SchemeFactory
{
  private GetGroupIdsInvitedResultTupleSchemeFactory() {}
  
  GetGroupIdsInvitedResultTupleSchemeFactory(byte dummy)
  {
    this();
  }
  
  @Override
  public final IScheme getScheme()
  {
    return new GetGroupIdsInvitedResultTupleScheme((byte)0);
  }
}
