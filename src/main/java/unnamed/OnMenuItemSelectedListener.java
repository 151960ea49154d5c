/*
 * Callback that receives the AlbumMenuType of the row clicked in AlbumPopupMenu.
 */
package unnamed;

public abstract interface OnMenuItemSelectedListener
{
    public abstract void onItemSelected(AlbumMenuType paramAlbumMenuType);
}
