package jp.quatenex.linealbum.android.activity.album;

import android.text.TextUtils;

import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;

import unnamed.AlbumApiClient;
import unnamed.ErrorReportingTaskBase;

/**
 * Loads the album being renamed. Its title fills the field when the caller gave none, and today's
 * date becomes the hint, the title used for an empty field.
 */
final class AlbumLoadCallback extends ErrorReportingTaskBase
{
    AlbumLoadCallback(ChangeAlbumTitleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean doInBackground()
    {
        if (activity.albumId <= 0L)
        {
            return false;
        }
        album = new AlbumApiClient(activity.homeId).getAlbumDetail(activity.albumId, null);
        return album != null && album.isNormal();
    }

    @Override
    public final void onSuccess()
    {
        if (activity.isFinishing())
        {
            return;
        }
        activity.albumItem = album;
        activity.defaultTitle = ChangeAlbumTitleActivity.getCurrentDateString();
        activity.titleEditText.setHint(activity.defaultTitle);
        if (TextUtils.isEmpty(activity.albumTitle) && !TextUtils.isEmpty(album.title))
        {
            activity.albumTitle = album.title;
            activity.titleEditText.setText(album.title);
        }
        super.onSuccess();
    }

    final ChangeAlbumTitleActivity activity;
    AlbumItemModel album;
}
