package jp.quatenex.linealbum.android.activity.album;

/**
 * Runs on the UI thread after new upload states arrived: albums no longer uploading go back to
 * normal and the list is redrawn.
 */
final class UploadStateUpdater implements Runnable
{
    UploadStateUpdater(AlbumListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        if (activity.isFinishing())
        {
            return;
        }
        activity.resetFinishedUploads();
        if (activity.adapter != null)
        {
            activity.adapter.notifyDataSetChanged();
        }
    }

    final AlbumListActivity activity;
}
