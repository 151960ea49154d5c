package jp.quatenex.linealbum.android.activity.album;

import android.content.DialogInterface;

import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;

import unnamed.RefreshType;

/**
 * "OK" of the notice that an album being uploaded to is no longer available (error 30105): its
 * upload is stopped, the album leaves the list and the list is loaded again.
 */
final class SnsSelectorCallback implements DialogInterface.OnClickListener
{
    SnsSelectorCallback(AlbumListActivity activity, AlbumItemModel album)
    {
        this.activity = activity;
        this.album = album;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        if (activity.isFinishing())
        {
            return;
        }
        if (activity.adapter != null)
        {
            activity.adapter.cancelUpload(album.albumId, activity.groupId);
        }
        if (activity.albumModel != null)
        {
            activity.albumModel.removeItem(album);
        }
        if (activity.adapter != null)
        {
            activity.adapter.notifyDataSetChanged();
        }
        activity.startLoad(RefreshType.UPDATE);
    }

    final AlbumListActivity activity;
    final AlbumItemModel album;
}
