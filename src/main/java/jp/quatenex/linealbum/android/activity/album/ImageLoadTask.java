package jp.quatenex.linealbum.android.activity.album;

/**
 * Run on the UI thread when the screen starts reading the photos of a chat: shows the progress
 * and keeps the make button off until UrlInfoClickListener has them in the grid.
 */
final class ImageLoadTask implements Runnable
{
    ImageLoadTask(MakeAlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        if (!activity.isFinishing())
        {
            activity.makeButton.setEnabled(false);
            activity.showProgressDialog();
        }
    }

    final MakeAlbumActivity activity;
}
