package jp.quatenex.linealbum.android.activity.album;

import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linealbum.android.upload.UploadManager;

/**
 * Made once the album list of a chat starts loading: puts the uploads stored unfinished (the app
 * was closed while they ran) back into the queue, off the UI thread, so their progress shows in
 * the list again.
 */
final class PincodeTextWatcher implements Runnable
{
    PincodeTextWatcher(AlbumListActivity activity)
    {
        this.activity = activity;
        ThreadPools.getExecutor().execute(this);
    }

    @Override
    public final void run()
    {
        if (!activity.isFinishing())
        {
            UploadManager.getInstance().resumeStored();
        }
    }

    final AlbumListActivity activity;
}
