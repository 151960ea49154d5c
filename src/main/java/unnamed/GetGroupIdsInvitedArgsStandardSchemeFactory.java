/*
 * Makes a new GetGroupIdsInvitedArgsStandardScheme per getScheme call; the args class registers it
 * under StandardScheme.class.
 */
package unnamed;

final class GetGroupIdsInvitedArgsStandardSchemeFactory
    implements SchemeFactory {

  @Override
  public final IScheme getScheme() {
    return new GetGroupIdsInvitedArgsStandardScheme((byte) 0);
  }

  private GetGroupIdsInvitedArgsStandardSchemeFactory() {
  }

  GetGroupIdsInvitedArgsStandardSchemeFactory(byte marker) {
    this();
  }
}
