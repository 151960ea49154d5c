package jp.quatenex.linealbum.android.activity.album;

import android.app.Activity;
import android.content.Intent;

import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;

import unnamed.AlbumApiClient;
import unnamed.ErrorReportingTaskBase;

/**
 * Sends the new album title; on success the screen closes with RESULT_OK and the title and album
 * id in the result.
 */
final class RenameCallback extends ErrorReportingTaskBase
{
    RenameCallback(ChangeAlbumTitleActivity activity, String title)
    {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public final boolean doInBackground()
    {
        // AlbumApiClient.getAlbum puts the album with the given title and returns it as saved.
        renamed = new AlbumApiClient(activity.homeId).getAlbum(activity.albumId, title);
        return renamed != null;
    }

    @Override
    public final void onSuccess()
    {
        activity.changed = true;
        activity.albumTitle = renamed.title != null && renamed.title.length() > 0 ? renamed.title : title;
        activity.albumItem = renamed;
        Intent result = new Intent();
        result.putExtra("albumId", activity.albumId);
        result.putExtra("albumTitle", activity.albumTitle);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
        super.onSuccess();
    }

    final ChangeAlbumTitleActivity activity;
    final String title;
    AlbumItemModel renamed;
}
