/*
 * Loads the album's detail from the API in the background. On success it copies the result into
 * the activity, rebuilds the menu, title, date and thumbnails, reloads the photos and stores the
 * load time in the polling-time store. In polling mode it first compares the fetched photo ids
 * with the known ones and starts AlbumSyncCallback when they do not line up. onError maps the
 * failure type and ApiException code to a viewState and message. onSuccess, onCancel and onError
 * all end in onFinished, which hides the loading view, ends the refresh layout's refresh and
 * redraws with that state.
 */
package jp.quatenex.linealbum.android.activity.album;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linealbum.android.upload.UploadManager;
import jp.quatenex.myhome.android.view.MaintenanceTexts;

import unnamed.AlbumApiClient;
import unnamed.AlbumLayoutUtil;
import unnamed.DialogUtils;
import unnamed.ErrorHandler;
import unnamed.ErrorReportingTaskBase;
import unnamed.MaintenanceException;
import unnamed.NetworkException;
import unnamed.PrefStore;
import unnamed.PrefStoreName;
import unnamed.PrefStoreRegistry;
import unnamed.ProgressDismissTask;
import unnamed.ApiException;
import unnamed.ServerException;
import unnamed.TimeFormatter;
import unnamed.WrappedException;

final class AlbumDetailRefreshCallback extends ErrorReportingTaskBase
{

    public AlbumDetailRefreshCallback(AlbumDetailActivity albumDetailActivity, boolean refresh, boolean force, RefreshMode refreshMode)
    {
        super();
        client = null;
        albumItem = null;
        needsRefresh = false;
        forceUpdate = false;
        mode = RefreshMode.general;
        activity = albumDetailActivity;
        // The client is created from the activity's homeId and accessMode at construction time.
        client = new AlbumApiClient(activity.homeId, activity.accessMode);
        needsRefresh = refresh;
        forceUpdate = force;
        mode = refreshMode;
    }

    public final boolean doInBackground()
    {
        if (activity.albumId > 0L)
        {
            // mode.requestType chooses the kind of detail request. With no positive album id,
            // albumItem stays null and the task fails.
            albumItem = client.getAlbumDetail(activity.albumId, mode.requestType);
        }
        // An album that is fetched but not isNormal also counts as failure, so the activity's
        // fields are left as they were.
        return albumItem != null && albumItem.isNormal();
    }

    public final void onSuccess()
    {
        super.onSuccess();
        if (mode == RefreshMode.polling)
        {
            ArrayList currentIds = new ArrayList();
            ArrayList latestIds = new ArrayList();
            // Polling needs the activity to already hold an album item, since its ids are read
            // without a null check.
            currentIds = activity.albumItem.getPhotoIds();
            latestIds = albumItem.getPhotoIds();
            if (!currentIds.isEmpty())
            {
                // Drop fetched ids sorted before the first known one; resync if any remaining id is unknown
                Comparator comparator = new AlbumIdComparator(this);
                Collections.sort(currentIds, comparator);
                long firstId = ((Long)currentIds.get(0)).longValue();
                if (!latestIds.contains(Long.valueOf(firstId)))
                {
                    // The first known id is added when it is missing, so indexOf below finds it
                    // and subList never gets -1.
                    latestIds.add(Long.valueOf(firstId));
                }
                Collections.sort(latestIds, comparator);
                // Example: if the sorted fetched ids are [a, b, first, c], a and b are cleared,
                // leaving [first, c]. The sync task then starts only if c is not among the current
                // ids.
                latestIds.subList(0, latestIds.indexOf(Long.valueOf(firstId))).clear();
                if (!currentIds.containsAll(latestIds))
                {
                    activity.dismissTask = new ProgressDismissTask(activity, new AlbumSyncCallback(activity));
                    activity.dismissTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
                }
            }
        }
        // The fetched model replaces the activity's copy, and the activity's sinceTime is copied
        // onto it.
        activity.albumItem = albumItem;
        activity.albumItem.sinceTime = activity.sinceTime;
        // A photoCountLimit of 0 leaves the layout's maximum photo count unchanged.
        if (activity.albumItem.photoCountLimit != 0)
        {
            AlbumLayoutUtil.setMaxPhotoCount(activity.albumItem.photoCountLimit);
        }
        // RESULT_OK is set after every successful detail load, and the shared album list gets the
        // fresh item.
        activity.setResult(-1);
        if (activity.albumList != null)
        {
            activity.albumList.replaceItem(activity.albumItem);
        }
        activity.photos = activity.albumItem.photos;
        activity.albumTitle = activity.albumItem.title;
        activity.postedUsers = activity.albumItem.postedUsers;
        activity.owner = activity.albumItem.owner;
        // The menu is rebuilt after owner is updated, since the menu choices depend on ownership.
        activity.buildMenu();
        activity.lastPostedTime = activity.albumItem.lastPostedTime;
        activity.photoCount = activity.albumItem.photoCount;
        activity.setPhotoCount(activity.photoCount);
        activity.titleView.setText(activity.albumTitle);
        activity.moreIconView.setMoreIconVisibility(0);
        // A last-posted time of 0 is replaced by the current time, so the date label shows now
        // rather than a blank.
        if (activity.lastPostedTime == 0L)
        {
            activity.lastPostedTime = System.currentTimeMillis();
        }
        String s;
        if (activity.lastPostedTime == 0L)
        {
            s = "";
        } else
        {
            s = TimeFormatter.format(activity.lastPostedTime);
        }
        activity.dateView.setText(s);
        // Photos are reloaded when any exist or forceUpdate is set. Otherwise viewState 11 is used
        // and the grid is not reloaded.
        if ((activity.photos != null && !activity.photos.isEmpty()) || forceUpdate)
        {
            if (activity.postedUsers != null && !activity.postedUsers.isEmpty())
            {
                activity.showUserThumbnails(activity.showThumbnails, activity.userThumbnailContainer);
            }
            activity.viewState = 10;
            // The current ordering, needsRefresh and forceUpdate are passed straight to
            // loadPhotos.
            activity.loadPhotos(activity.menuType, needsRefresh, forceUpdate);
        } else
        {
            activity.viewState = 11;
        }
        // The runnable reads activity.albumItem from the pool thread, so it must run after the
        // assignment above.
        ThreadPools.execute(new AlbumViewLogRunnable(this));
        // The time of this successful load is stored under pollingKey. The delete callback removes
        // the same key.
        PrefStore store = PrefStoreRegistry.getStore(PrefStoreName.ALBUM_API_POLLING_TIME);
        long now = System.currentTimeMillis();
        store.put(activity.pollingKey, Long.valueOf(now));
        PrefStoreRegistry.flush(PrefStoreName.ALBUM_API_POLLING_TIME);
        onFinished();
    }

    /**
     * Cancelling also runs onFinished, so the loading view hides and the refresh ends.
     */
    public final void onCancel()
    {
        super.onCancel();
        onFinished();
    }

    public final void onError(Exception exception, String message)
    {
        boolean showToast = true;
        // With no photos on screen, viewState is 12 and no toast is shown; otherwise it is 10.
        if (activity.photos == null || activity.photos.isEmpty())
        {
            activity.viewState = 12;
            showToast = false;
        } else
        {
            activity.viewState = 10;
        }
        // Network and maintenance failures take the else branch. They get viewState 15 and no
        // toast, and maintenance adds a resource prefix plus MaintenanceTexts details to the
        // message.
        if (!(exception instanceof NetworkException) && !(exception instanceof MaintenanceException))
        {
            if (exception instanceof ApiException)
            {
                ApiException apiException = (ApiException)exception;
                if (apiException != null)
                {
                    activity.errorMessage = apiException.getMessage();
                    switch (apiException.code)
                    {
                    case 501:
                    case 60105:
                    case 60107:
                    case 60108:
                        activity.viewState = 13;
                        break;

                    case 30105:
                        activity.viewState = 14;
                        // With forceUpdate and a usable album still held, the grid is emptied and
                        // an error dialog with a RetryDialogListener is shown. The album is kept.
                        if (forceUpdate)
                        {
                            if (activity.albumItem != null && activity.albumItem.isNormal())
                            {
                                activity.viewState = 10;
                                if (activity.albumAdapter != null)
                                {
                                    activity.albumAdapter.clearItems();
                                    activity.albumAdapter.notifyDataSetChanged();
                                }
                                DialogUtils.showErrorDialog(activity, activity.errorMessage, new RetryDialogListener(this));
                                showToast = false;
                                break;
                            }
                            if (activity.albumAdapter != null)
                            {
                                // Otherwise any upload with a positive id reported by the adapter
                                // is cancelled before the album is cleared.
                                UploadManager uploadManager = UploadManager.getInstance();
                                int uploadId = activity.albumAdapter.getUploadState();
                                if (uploadId > 0)
                                {
                                    uploadManager.cancelUpload(uploadId);
                                }
                                activity.clearAlbum();
                                activity.albumItem = null;
                            }
                            activity.clearAlbum();
                            activity.albumItem = null;
                            break;
                        }
                        activity.clearAlbum();
                        activity.albumItem = null;
                        break;
                    }
                }
            } else if (exception instanceof WrappedException)
            {
                // An InterruptedException wrapped in WrappedException shows no toast.
                if (((WrappedException)exception).getCause() instanceof InterruptedException)
                {
                    showToast = false;
                }
            } else if (exception instanceof ServerException)
            {
                // A ServerException keeps the viewState chosen above and only replaces the message
                // with a resource string.
                activity.errorMessage = activity.getResources().getString(2131166622);
            }
        } else
        {
            activity.errorMessage = exception.getMessage();
            activity.viewState = 15;
            if (exception instanceof MaintenanceException)
            {
                activity.errorMessage = (new StringBuilder()).append(activity.getResources().getString(2131167438)).append("\n").append(MaintenanceTexts.format((MaintenanceException)exception)).toString();
            }
            showToast = false;
        }
        // A toast appears only when photos were on screen and no branch above cleared showToast.
        if (showToast)
        {
            ErrorHandler.showErrorToast(exception);
        }
        onFinished();
    }

    public final void onFinished()
    {
        super.onFinished();
        // 8 is View.GONE.
        activity.loadingView.setVisibility(8);
        activity.refreshLayout.finishRefresh();
        activity.updateView(activity.viewState, activity.errorMessage);
    }

    /**
     * Model fetched in doInBackground and handed to the activity in onSuccess.
     */
    AlbumItemModel albumItem;
    AlbumApiClient client;
    final AlbumDetailActivity activity;
    boolean forceUpdate;
    /**
     * Chooses the request type, and RefreshMode.polling also turns on the photo-id comparison in
     * onSuccess.
     */
    RefreshMode mode;
    boolean needsRefresh;
}
