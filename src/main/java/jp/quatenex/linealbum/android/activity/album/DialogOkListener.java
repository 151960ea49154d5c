package jp.quatenex.linealbum.android.activity.album;

import android.content.DialogInterface;

import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;

/**
 * "OK" of the notice that not all the shared photos fit: goes on to the album screen, which
 * takes only as many photos as there is room for.
 */
final class DialogOkListener implements DialogInterface.OnClickListener
{
    DialogOkListener(AlbumListActivity activity, AlbumItemModel album)
    {
        this.activity = activity;
        this.album = album;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        if (!activity.isFinishing())
        {
            activity.openMakeAlbum(album, 1044);
        }
    }

    final AlbumListActivity activity;
    final AlbumItemModel album;
}
