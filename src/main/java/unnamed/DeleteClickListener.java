/*
 * Click handler for a text view in a row with no photos. It reads the AlbumItemModel that
 * AlbumGridAdapter.getView stored as the view's tag and passes it to the listener's
 * onClickDeleteAlbum. A view without such a tag does nothing.
 */
package unnamed;

import android.view.View;

import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;

final class DeleteClickListener implements View.OnClickListener
{
    final /* synthetic */ AlbumGridAdapter owner;

    DeleteClickListener(final AlbumGridAdapter albumGridAdapter) {
        owner = albumGridAdapter;
    }

    @Override
    public final void onClick(final View view) {
        if (view.getTag() != null && view.getTag() instanceof AlbumItemModel) {
            final AlbumItemModel albumItemModel = (AlbumItemModel)view.getTag();
            if (albumItemModel != null) {
                owner.listener.onClickDeleteAlbum(albumItemModel);
            }
        }
    }
}
