/*
 * Supplies a new tuple scheme for TryFriendRequestResult on every lookup.
 */
package unnamed;

final class TryFriendRequestResultTupleSchemeFactory implements SchemeFactory {
  @Override
  public final IScheme getScheme() {
    return new TryFriendRequestResultTupleScheme();
  }
}
