/*
 * Listens for contact changes and, after each operation, recomputes the badge of the add-friends
 * more-menu item.
 */
package unnamed;

final class AddFriendsListener
    implements ContactChangeListener
{

    final MoreMenuManager manager;

    AddFriendsListener(MoreMenuManager moremenumanager)
    {
        manager = moremenumanager;
    }

    @Override
    public final void postOperation(Operation operation)
    {
        MoreMenuManager.resetTabBadge(MoreMenuItemType.ADD_FRIENDS);
    }
}
