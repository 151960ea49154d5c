/*
 * Collects the target albums in order on the worker thread, then hands them with the photos to the
 * activity on the UI thread. On error or cancel it only hides the progress dialog. Order matters:
 * an existing album being added to sits at index 0, which TextPostRunnable treats as the album
 * with limited room.
 */
package jp.quatenex.linealbum.android.activity.album;

import java.util.ArrayList;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linealbum.android.api.model.album.AlbumMakeListModel;

import unnamed.AlbumApiClient;
import unnamed.ErrorReportingTaskBase;

/**
 * First step of sending the picked photos: makes the albums they need (albumCount new ones, the
 * extra ones numbered by the server) and, when adding to an album, puts that album first. The
 * upload itself follows in MakeAlbumActivity.startCreateAlbum.
 */
final class ImageResetRunnable extends ErrorReportingTaskBase
{
    ImageResetRunnable(MakeAlbumActivity activity, String albumName, int albumCount, ArrayList<MediaItem> mediaItems)
    {
        this.activity = activity;
        this.albumName = albumName;
        this.albumCount = albumCount;
        this.mediaItems = mediaItems;
    }

    @Override
    public final boolean doInBackground()
    {
        // When adding to an existing album, that album is built locally from config, so it needs
        // no request.
        if (!activity.config.isMakeAlbum)
        {
            AlbumItemModel current = new AlbumItemModel();
            current.albumId = activity.config.albumId;
            current.title = activity.config.albumTitle;
            albums.add(current);
        }
        if (albumCount > 0)
        {
            // The last argument is true only when more than one album is asked for: albumCount 3
            // sends (name, 3, true), 1 sends (name, 1, false).
            AlbumMakeListModel made = new AlbumApiClient(activity.config.homeId).createAlbum(albumName, albumCount, albumCount > 1);
            // A null or empty answer fails the whole task, even when the existing album is already
            // in the list.
            if (made == null || made.items == null || made.items.isEmpty())
            {
                return false;
            }
            albums.addAll(made.items);
        }
        // With albumCount 0 while isMakeAlbum is set, the list stays empty and the task fails.
        return !albums.isEmpty();
    }

    @Override
    public final void onSuccess()
    {
        if (activity.isFinishing())
        {
            return;
        }
        activity.startCreateAlbum(albums, mediaItems);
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
    final String albumName;
    final int albumCount;
    final ArrayList<MediaItem> mediaItems;
    /**
     * Filled only by doInBackground, so a second run of the same instance appends to the entries
     * already there.
     */
    final ArrayList<AlbumItemModel> albums = new ArrayList<>();
}
