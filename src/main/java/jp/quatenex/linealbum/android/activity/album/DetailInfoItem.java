package jp.quatenex.linealbum.android.activity.album;

import android.content.DialogInterface;

import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;

import unnamed.RefreshType;

/**
 * "OK" of the notice shown when a no-longer-available (pinned) album is tapped: the album leaves
 * the list and the list is loaded again.
 */
final class DetailInfoItem implements DialogInterface.OnClickListener
{
    DetailInfoItem(AlbumListActivity activity, AlbumItemModel album)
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
