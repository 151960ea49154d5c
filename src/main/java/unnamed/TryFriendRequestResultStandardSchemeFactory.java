/*
 * Supplies a new standard scheme for TryFriendRequestResult on every lookup.
 */
package unnamed;

final class TryFriendRequestResultStandardSchemeFactory implements SchemeFactory {
  @Override
  public final IScheme getScheme() {
    return new TryFriendRequestResultStandardScheme();
  }
}
