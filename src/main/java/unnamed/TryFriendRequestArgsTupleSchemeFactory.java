/*
 * Supplies a new tuple scheme for TryFriendRequestArgs on every lookup.
 */
package unnamed;

final class TryFriendRequestArgsTupleSchemeFactory implements SchemeFactory {
  @Override
  public final IScheme getScheme() {
    return new TryFriendRequestArgsTupleScheme();
  }
}
