package jp.quatenex.linealbum.android.activity.album;

/**
 * Run on the UI thread when the screen starts loading photos handed over by another app: shows
 * the progress until UrlInfoClickListener has them in the grid.
 */
final class ImageSelectRunnable implements Runnable
{
    ImageSelectRunnable(MakeAlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        if (!activity.isFinishing())
        {
            activity.showProgressDialog();
        }
    }

    final MakeAlbumActivity activity;
}
