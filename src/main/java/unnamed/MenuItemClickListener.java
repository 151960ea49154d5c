/*
 * Click handler bound to one menu row by AlbumPopupMenu.addItem. It clears all row highlights and
 * reports the row's type to the selection listener, if one is set. When the AlbumMenuItem at its
 * position is not enabled, it marks the click and dismisses the menu.
 */
package unnamed;

import android.view.View;

final class MenuItemClickListener
    implements View.OnClickListener
{
    final int position;
    final AlbumMenuType item;
    final AlbumPopupMenu menu;

    MenuItemClickListener(AlbumPopupMenu paramAlbumPopupMenu, int paramInt, AlbumMenuType paramAlbumMenuType)
    {
        this.menu = paramAlbumPopupMenu;
        this.position = paramInt;
        this.item = paramAlbumMenuType;
    }

    @Override
    public final void onClick(View paramView)
    {
        this.menu.clearSelection();
        if (this.menu.listener != null)
            this.menu.listener.onItemSelected(this.item);
        if (!this.menu.getItem(this.position).isEnabled())
        {
            // Set before the dismissal is posted, so onDismiss skips the dismiss listener.
            this.menu.itemClicked = true;
            // Posted with a 1 ms delay on the menu view, so the dismissal runs after this handler
            // returns.
            this.menu.menuView.postDelayed(new MenuDismissRunnable(this), 1L);
        }
    }
}
