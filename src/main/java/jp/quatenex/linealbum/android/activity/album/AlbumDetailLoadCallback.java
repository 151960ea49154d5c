/*
 * Deletes the current album through the album API in the background. On success it removes the
 * album from the in-memory album list, the album cache and the polling-time store, then closes the
 * activity. On error it picks a viewState from whether photos are on screen and from the
 * ApiException code. onFinished then pushes that state to the view.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.text.TextUtils;

import unnamed.AlbumApiClient;
import unnamed.AlbumCache;
import unnamed.CafeSessionStore;
import unnamed.DialogUtils;
import unnamed.ErrorReportingTaskBase;
import unnamed.PrefStoreName;
import unnamed.PrefStoreRegistry;
import unnamed.ApiException;
import unnamed.ServerException;
import unnamed.StringUtils;

final class AlbumDetailLoadCallback extends ErrorReportingTaskBase
{

    public AlbumDetailLoadCallback(AlbumDetailActivity albumDetailActivity)
    {
        super();
        activity = albumDetailActivity;
        // The client is built from the activity's homeId and accessMode at construction, so later
        // changes to those fields do not reach it.
        client = new AlbumApiClient(activity.homeId, activity.accessMode);
    }

    public final boolean doInBackground()
    {
        // An album id of zero or less counts as failure and sends no request.
        return activity.albumId <= 0L ? false : client.deleteAlbum(activity.albumId);
    }

    public final void onSuccess()
    {
        super.onSuccess();
        // A missing group id is taken from the session store, because the cache removal below is
        // keyed by group id and album id.
        if (StringUtils.isEmpty(activity.groupId))
        {
            activity.groupId = CafeSessionStore.getGroupId();
        }
        // Cleanup only runs for a positive album id.
        if (activity.albumId > 0L && !TextUtils.isEmpty((new StringBuilder()).append(activity.groupId).append(String.valueOf(activity.albumId)).toString()))
        {
            if (activity.albumList != null)
            {
                // The deleted item is removed from the shared list and the list is marked hasMore.
                // setResult(-1) is Activity.RESULT_OK.
                activity.albumList.removeItem(activity.albumItem);
                activity.albumList.hasMore = true;
                activity.setResult(-1);
            }
            try
            {
                // A cache failure is only printed, so the polling entry below is still removed and
                // the activity still finishes.
                AlbumCache.getInstance().removePhoto(activity.groupId, activity.albumId);
                activity.albumItem = null;
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            // The refresh callback stores a polling time under pollingKey. That entry is removed
            // and flushed here so it does not outlive the album.
            PrefStoreRegistry.getStore(PrefStoreName.ALBUM_API_POLLING_TIME).remove(activity.pollingKey);
            PrefStoreRegistry.flush(PrefStoreName.ALBUM_API_POLLING_TIME);
            activity.finish();
        }
    }

    public final void onCancel()
    {
        super.onCancel();
    }

    public final void onError(Exception exception, String message)
    {
        // hasPhotos is 0 when no photos are on screen. That gives viewState 12 and suppresses the
        // dialogs below; otherwise viewState is 10.
        int hasPhotos = 1;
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
                // Codes not listed keep the viewState chosen above. 30105 also drops the album
                // from the cache, and any cache failure is only printed.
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
        // Dialogs appear only for errors that are not ApiException while photos are shown.
        // The ServerException branch returns before onFinished.
        if (hasPhotos != 0 && !(exception instanceof ApiException))
        {
            if (exception instanceof ServerException)
            {
                DialogUtils.showServerErrorDialog(activity, null);
                return;
            }
            DialogUtils.showErrorDialog(activity, activity.getString(2131166637), null);
        }
        onFinished();
    }

    public final void onFinished()
    {
        super.onFinished();
        activity.updateView(activity.viewState);
    }

    AlbumApiClient client;
    final AlbumDetailActivity activity;
}
