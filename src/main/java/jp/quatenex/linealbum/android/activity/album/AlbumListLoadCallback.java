/*
 * Finds how many albums the group has and shows the count on the detail activity. The cached album
 * list is used when present. Otherwise one request for the album room supplies the count.
 * onFinished redraws the view with the viewState chosen in onError or left from earlier.
 */
package jp.quatenex.linealbum.android.activity.album;

import jp.quatenex.linealbum.android.api.model.album.AlbumListModel;

import unnamed.AlbumApiClient;
import unnamed.AlbumCache;
import unnamed.DialogUtils;
import unnamed.ErrorReportingTaskBase;
import unnamed.ApiException;
import unnamed.ServerException;

public final class AlbumListLoadCallback extends ErrorReportingTaskBase
{

    public AlbumListLoadCallback(AlbumDetailActivity albumDetailActivity)
    {
        super();
        // -1 means unknown. doInBackground fails unless a count of zero or more was found.
        albumCount = -1;
        activity = albumDetailActivity;
        // The client is built at construction but is only used when the cache has no list for the
        // group.
        client = new AlbumApiClient(activity.homeId, activity.accessMode);
    }

    public final boolean doInBackground()
    {
        AlbumListModel albumListModel = AlbumCache.getInstance().getAlbumList(activity.groupId);
        if (albumListModel != null)
        {
            // With a cached list, its getUnpinnedCount is used and no request is made.
            albumCount = albumListModel.getUnpinnedCount();
        } else
        {
            // Without a cached list, the count field of the album room response is used.
            albumCount = client.getAlbumRoom().count;
        }
        return albumCount >= 0;
    }

    public final void onSuccess()
    {
        // The count found in doInBackground is passed straight to the activity for display.
        activity.showAlbumCount(albumCount);
    }

    public final void onCancel()
    {
        super.onCancel();
    }

    /**
     * Same viewState mapping as AlbumDetailLoadCallback. Dialogs appear only for errors that are
     * not ApiException while photos are on screen. Here onFinished runs on every path.
     */
    public final void onError(Exception exception, String message)
    {
        int hasPhotos = 1;
        // hasPhotos is 0 when no photos are on screen. That selects viewState 12 and rules out the
        // dialogs below.
        if (activity.photos == null || activity.photos.isEmpty())
        {
            activity.viewState = 12;
            hasPhotos = 0;
        } else
        {
            activity.viewState = 10;
        }
        if (exception instanceof ApiException)
        {
            ApiException apiException = (ApiException)exception;
            if (apiException != null)
            {
                activity.errorMessage = apiException.getMessage();
                // Listed codes override the state: 503 gives 15, 501, 60105, 60107 and 60108 give
                // 13, and 30105 gives 14 and drops the album from the cache.
                switch (apiException.code)
                {
                case 503:
                    activity.viewState = 15;
                    break;

                case 501:
                case 60105: 
                case 60107: 
                case 60108: 
                    activity.viewState = 13;
                    break;

                case 30105: 
                    activity.viewState = 14;
                    try
                    {
                        AlbumCache.getInstance().removePhoto(activity.groupId, activity.albumId);
                        activity.albumItem = null;
                    }
                    catch (Exception exception1)
                    {
                        exception1.printStackTrace();
                    }
                    break;
                }
            }
        }
        if (hasPhotos != 0 && !(exception instanceof ApiException))
        {
            // A ServerException shows the server error dialog. Any other exception shows a generic
            // message from resources.
            if (exception instanceof ServerException)
            {
                DialogUtils.showServerErrorDialog(activity, null);
            } else
            {
                DialogUtils.showErrorDialog(activity, activity.getString(2131166637), null);
            }
        }
        onFinished();
    }

    public final void onFinished()
    {
        super.onFinished();
        activity.updateView(activity.viewState);
    }

    int albumCount;
    AlbumApiClient client;
    final AlbumDetailActivity activity;
}
