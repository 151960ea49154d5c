package jp.quatenex.linealbum.android.activity.album;

import android.content.DialogInterface;

import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;

/**
 * "OK" of the delete confirmation on an album of the list: stops its upload, if one runs, and
 * takes the album out of the list.
 */
final class InflateListener2 implements DialogInterface.OnClickListener
{
    InflateListener2(AlbumListActivity activity, AlbumItemModel target)
    {
        this.activity = activity;
        this.target = target;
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
            activity.adapter.cancelUpload(target.albumId, activity.groupId);
        }
        if (activity.albumModel != null)
        {
            activity.albumModel.removeItem(target);
        }
        if (activity.adapter != null)
        {
            activity.adapter.notifyDataSetChanged();
        }
    }

    final AlbumListActivity activity;
    final AlbumItemModel target;
}
