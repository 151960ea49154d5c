/*
 * Supplies a new standard scheme for TryFriendRequestArgs on every lookup.
 */
package unnamed;

final class TryFriendRequestArgsStandardSchemeFactory implements SchemeFactory {
  @Override
  public final IScheme getScheme() {
    return new TryFriendRequestArgsStandardScheme();
  }
}
