/*
 * Starts a fresh full detail load from the error dialog, taking only the activity from the
 * callback that failed.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.content.DialogInterface;

import jp.quatenex.line.androig.util.ThreadPools;
import unnamed.AsyncJob;

/**
 * "Retry" of the album load error: loads the album again in full.
 */
final class RetryDialogListener implements DialogInterface.OnClickListener
{
    RetryDialogListener(AlbumDetailRefreshCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        AlbumDetailActivity activity = callback.activity;
        if (activity.isFinishing())
        {
            return;
        }
        // A new callback is built rather than rerunning the failed one, and it runs on the shared
        // thread pool instead of AsyncTask's default serial executor.
        new AsyncJob(activity, new AlbumDetailRefreshCallback(activity, true, true, RefreshMode.general), (byte) 0)
                .executeOnExecutor(ThreadPools.getExecutor());
    }

    final AlbumDetailRefreshCallback callback;
}
