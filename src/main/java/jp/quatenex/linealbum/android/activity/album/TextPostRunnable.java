/*
 * Runs on the worker thread with the album list built by ImageResetRunnable. Photos are taken in
 * their picked order, and each album gets one contiguous run of them. On success it clears the
 * shared selection and finishes the activity with the result; on error or cancel it only hides the
 * progress dialog.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.gallery.android.media.MediaSet;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linealbum.android.api.model.album.AlbumRequestModel;
import jp.quatenex.linealbum.android.upload.UploadManager;

import unnamed.AlbumLayoutUtil;
import unnamed.ErrorReportingTaskBase;

/**
 * Second step of sending: shares the picked photos out over the albums (an existing album takes
 * what still fits, each new one up to the per-album limit), queues one upload per album, and
 * closes the screen with the albums in the result ("album").
 */
final class TextPostRunnable extends ErrorReportingTaskBase
{
    TextPostRunnable(MakeAlbumActivity activity, ArrayList<AlbumItemModel> albums, ArrayList<MediaItem> mediaItems)
    {
        this.activity = activity;
        this.albums = albums;
        this.mediaItems = mediaItems;
    }

    @Override
    public final boolean doInBackground()
    {
        int perAlbum = AlbumLayoutUtil.getMaxPhotosPerAlbum();
        int next = 0;
        // The loop stops when either the albums or the photos run out, so spare albums get no
        // upload and photos past the last album's room are never queued.
        for (int i = 0; i < albums.size() && next < mediaItems.size(); i++)
        {
            AlbumItemModel album = albums.get(i);
            boolean existing = i == 0 && !activity.config.isMakeAlbum;
            // Example with a limit of 100: an existing album holding 95 photos, 12 picked and one
            // new album gives the existing one items 0 to 4 (room 5) and the new one items 5 to
            // 11.
            int room = existing ? perAlbum - activity.config.currentAlbumItemCount : perAlbum;
            if (room <= 0)
            {
                // A full existing album is skipped, and its share starts in the next album.
                continue;
            }
            int end = Math.min(mediaItems.size(), next + room);
            // Copied into a list of its own because subList is only a view of mediaItems.
            ArrayList<MediaItem> part = new ArrayList<>(mediaItems.subList(next, end));
            next = end;
            AlbumRequestModel request = activity.buildAlbumRequest(album.albumId, album.title, true, part);
            UploadManager.getInstance().enqueue(request, activity.config.groupId);
        }
        // True once any photo was queued, even if some found no room.
        return next > 0;
    }

    @Override
    public final void onSuccess()
    {
        activity.hideProgressDialog();
        // Cleared so the stored selection no longer holds the photos just sent.
        MediaSet selected = activity.configStore.get("selectedItems", MediaSet.class);
        if (selected != null)
        {
            selected.clear();
        }
        Intent result = new Intent();
        // The result carries every album in the list, including those that got no photos.
        result.putParcelableArrayListExtra("album", albums);
        result.putExtra(activity.config.isMakeAlbum ? "albumCreated" : "photoAdded", true);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
        super.onSuccess();
    }

    @Override
    public final void onError(Exception exception, String message)
    {
        activity.hideProgressDialog();
        super.onError(exception, message);
    }

    @Override
    public final void onCancel()
    {
        activity.hideProgressDialog();
        super.onCancel();
    }

    final MakeAlbumActivity activity;
    final ArrayList<AlbumItemModel> albums;
    final ArrayList<MediaItem> mediaItems;
}
