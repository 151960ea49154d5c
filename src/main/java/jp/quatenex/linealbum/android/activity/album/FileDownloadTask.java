/*
 * Turns messages posted from any thread into calls on the album list activity on the main thread.
 * Only the three what codes below are acted on, and any other code is ignored.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import unnamed.RefreshType;

/**
 * The album list screen's UI-thread handler: MESSAGE_RELOAD loads the list again (an UPDATE
 * load), MESSAGE_SHOW_PROGRESS and MESSAGE_HIDE_PROGRESS switch the progress bar.
 */
final class FileDownloadTask extends Handler
{
    static final int MESSAGE_RELOAD = 1;
    static final int MESSAGE_SHOW_PROGRESS = 2;
    static final int MESSAGE_HIDE_PROGRESS = 3;

    FileDownloadTask(AlbumListActivity activity)
    {
        // Binding to the main looper makes handleMessage run on the UI thread, whichever thread
        // builds this handler or posts to it.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        // Messages still queued after the screen starts finishing are dropped.
        if (activity.isFinishing())
        {
            return;
        }
        switch (msg.what)
        {
        case MESSAGE_RELOAD:
            activity.startLoad(RefreshType.UPDATE);
            break;
        case MESSAGE_SHOW_PROGRESS:
            activity.showProgress();
            break;
        case MESSAGE_HIDE_PROGRESS:
            activity.hideProgress();
            break;
        default:
            break;
        }
    }

    final AlbumListActivity activity;
}
