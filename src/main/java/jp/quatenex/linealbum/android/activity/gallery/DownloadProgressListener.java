/*
 * Download progress callback for one photo: each report becomes a percentage passed to the
 * activity with the photo's index and the batch total, and a fixed buffer size of 8192 is offered
 * to the downloader.
 */
package jp.quatenex.linealbum.android.activity.gallery;

import unnamed.DownloadOptions;
import unnamed.ProgressInfo;

public final class DownloadProgressListener
    implements DownloadOptions
{

    final PhotoDownloadStatusViewerActivity activity;
    int index;
    int total;

    public DownloadProgressListener(PhotoDownloadStatusViewerActivity photodownloadstatusvieweractivity, int i, int j)
    {
        super();
        activity = photodownloadstatusvieweractivity;
        index = i;
        total = j;
    }

    @Override
    public final int getBufferSize()
    {
        return 8192;
    }

    @Override
    public final void onProgress(ProgressInfo transferProgress)
    {
        // For 4096 of 16384 this gives 25.
        float f = (float)transferProgress.getCurrent() / transferProgress.getTotal() * 100F;
        activity.updateProgress(index, total, (int)f);
    }
}
