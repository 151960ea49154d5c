package jp.quatenex.linealbum.android.activity.album;

import jp.quatenex.gallery.android.media.MediaSet;

import unnamed.ErrorReportingTaskBase;
import unnamed.GalleryGridAdapter;
import unnamed.UploadMode;

/**
 * Gathers the photos the screen was opened with (see MakeAlbumActivity.loadSelectedItems) off the
 * UI thread, then shows them in the grid and updates the selection bar.
 */
final class UrlInfoClickListener extends ErrorReportingTaskBase
{
    UrlInfoClickListener(MakeAlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean doInBackground()
    {
        activity.loadSelectedItems(loaded);
        return true;
    }

    @Override
    public final void onSuccess()
    {
        activity.hideProgressDialog();
        if (activity.isFinishing())
        {
            return;
        }
        // A set restored from saved state is kept; a fresh one takes what was loaded.
        if (activity.mediaSet.size() == 0)
        {
            activity.mediaSet.addAll(loaded.getItems());
        }
        int mode = activity.uploadMode == UploadMode.CHATROOM ? 1 : 0;
        activity.adapter = new GalleryGridAdapter(activity, activity.mediaSet.getItems(), mode);
        activity.listView.setAdapter(activity.adapter);
        activity.updateSelectionBar(activity.mediaSet);
        super.onSuccess();
    }

    @Override
    public final void onError(Exception exception, String message)
    {
        activity.hideProgressDialog();
        super.onError(exception, message);
    }

    final MakeAlbumActivity activity;
    final MediaSet loaded = new MediaSet();
}
