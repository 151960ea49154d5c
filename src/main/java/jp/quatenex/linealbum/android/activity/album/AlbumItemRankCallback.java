/*
 * Reads the group's album list from the album cache in the background and keeps it on the
 * activity. On success it stores the given rank in the current album's selected field. On error it
 * picks a viewState from whether photos are on screen and from the ApiException code, and shows a
 * toast only while photos are shown. onFinished redraws the view with that state.
 */
package jp.quatenex.linealbum.android.activity.album;

import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;

import unnamed.AlbumCache;
import unnamed.ErrorHandler;
import unnamed.ErrorReportingTaskBase;
import unnamed.ApiException;

public final class AlbumItemRankCallback extends ErrorReportingTaskBase
{

    public AlbumItemRankCallback(AlbumDetailActivity albumDetailActivity, int newRank)
    {
        super();
        rank = 0;
        activity = albumDetailActivity;
        rank = newRank;
    }

    public final boolean doInBackground()
    {
        // The cached list replaces the activity's albumList even when it is null, and onSuccess
        // reads it.
        activity.albumList = AlbumCache.getInstance().getAlbumList(activity.groupId);
        // Fails when the cache has no list for the group or the list is empty.
        return activity.albumList != null && !activity.albumList.isEmpty();
    }

    public final void onSuccess()
    {
        AlbumItemModel albumItemModel = activity.albumList.getAlbum(activity.albumId);
        // An album that is missing or not isNormal keeps its selected value.
        if (albumItemModel != null && albumItemModel.isNormal())
        {
            albumItemModel.selected = rank;
        }
    }

    public final void onCancel()
    {
        super.onCancel();
    }

    public final void onError(Exception exception, String message)
    {
        // hasPhotos is 0 when no photos are on screen. That gives viewState 12 and no toast;
        // otherwise viewState is 10.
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
                // Codes not listed keep the viewState chosen above. 30105 also removes the album
                // from the cache, and a cache failure is only printed.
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
        if (hasPhotos != 0)
        {
            ErrorHandler.showErrorToast(exception);
        }
        onFinished();
    }

    public final void onFinished()
    {
        super.onFinished();
        activity.updateView(activity.viewState);
    }

    int rank;
    final AlbumDetailActivity activity;
}
