package jp.quatenex.linealbum.android.activity.album;

import unnamed.AlbumApiClient;
import unnamed.ErrorReportingTaskBase;

/**
 * Started when polling finds fetched photo ids that are not known locally. doInBackground always reports
 * success, and errors are ignored.
 */
final class AlbumSyncCallback extends ErrorReportingTaskBase
{

    public final boolean doInBackground()
    {
        client.reportPhotoSyncFailure();
        return true;
    }

    public final void onSuccess()
    {
    }

    public final void onError(Exception exception, String message)
    {
    }

    AlbumApiClient client;
    final AlbumDetailActivity activity;

    AlbumSyncCallback(AlbumDetailActivity activity)
    {
        super();
        this.activity = activity;
        // The client keeps the homeId and accessMode that were current at construction.
        client = new AlbumApiClient(activity.homeId, activity.accessMode);
    }
}
