/*
 * Makes a new GetGroupIdsInvitedArgsTupleScheme per getScheme call; the args class registers it
 * under TupleScheme.class.
 */
package unnamed;

final class GetGroupIdsInvitedArgsTupleSchemeFactory
    implements SchemeFactory {

  @Override
  public final IScheme getScheme() {
    return new GetGroupIdsInvitedArgsTupleScheme((byte) 0);
  }

  private GetGroupIdsInvitedArgsTupleSchemeFactory() {
  }

  GetGroupIdsInvitedArgsTupleSchemeFactory(byte marker) {
    this();
  }
}
