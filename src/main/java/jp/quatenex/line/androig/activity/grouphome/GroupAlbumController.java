/*
 * Drives the album tab of a group home screen. It keeps one AlbumListModel whose items an
 * AlbumGridAdapter shows through AlbumListAdapter, starts cache, update, recovery and delete jobs,
 * and reacts to upload events from the UploadManager singleton. Lifecycle calls and loaders share
 * flags: startLoading and stopLoading toggle resumed, AlbumListLoader sets loaded, and result
 * handling sets skipNextRefresh so that onResume skips one reload. Group and home ids are filled
 * lazily by ensureHomeInfo from the view's group data, and most entry points stop early when that
 * fails. Write flows start gallery, camera, photo detail and album maker screens whose results
 * return through request codes in onActivityResult.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.quatenex.gallery.android.activity.LineGalleryActivity;
import jp.quatenex.grouphome.android.view.BaseItemAdapter;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linealbum.android.activity.album.AlbumDetailActivity;
import jp.quatenex.linealbum.android.activity.album.MakeAlbumActivity;
import jp.quatenex.linealbum.android.activity.gallery.AlbumGalleryActivity;
import jp.quatenex.linealbum.android.activity.gallery.AlbumPhotoDetailActivity;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linealbum.android.api.model.album.AlbumListModel;
import jp.quatenex.linealbum.android.upload.UploadListener;
import jp.quatenex.linealbum.android.upload.UploadManager;
import jp.quatenex.linealbum.android.upload.UploadState;
import jp.quatenex.linealbum.android.upload.UploadStateListener;
import jp.quatenex.linecafe.android.access.line.model.GroupType;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.AbstractImageLoader;
import unnamed.ActivityFinishOnDialogClick;
import unnamed.AlbumCache;
import unnamed.AlbumFileDirs;
import unnamed.AlbumGridAdapter;
import unnamed.AlbumLayoutUtil;
import unnamed.AsyncJob;
import unnamed.CacheLoadJob;
import unnamed.CafeSessionHelper;
import unnamed.CafeSessionStore;
import unnamed.ChatType3;
import unnamed.ContextHolder;
import unnamed.DialogUtils;
import unnamed.DisplayUtils;
import unnamed.FetchResult;
import unnamed.FetchType;
import unnamed.GroupChecker;
import unnamed.HomeRecord2;
import unnamed.TaskUtils;
import unnamed.UploadProgressPresenter;

public final class GroupAlbumController
    extends GroupHomeTab
{
    /**
     * Pixel size from 211dp, passed as the third argument of every updateFooter call.
     */
    public static final int thumbnailSize = DisplayUtils.dpToPx(211.0F);

    final Activity activity;

    final Context context;

    final GroupHomeView controller;

    /**
     * Cache read job started by startLoading and cancelled by cancelTasks.
     */
    AsyncJob loadTask;

    /**
     * Filled by ensureHomeInfo from HomeRecord2.mid; it keys the upload directory, the album cache
     * and the upload states.
     */
    String homeId;

    /**
     * Filled from HomeRecord2.homeId and set as the cafe id; it is passed to the AlbumApiClient
     * instances these loaders build.
     */
    String groupId;

    final AlbumGridAdapter albumItems;

    final AbstractImageLoader imageLoader;

    final AlbumListAdapter listAdapter;

    /**
     * Passed with groupId to each AlbumApiClient built by the loaders.
     */
    PostShareType homeInfo;

    /**
     * Holds the UPDATE, PULLDOWN or ENTIRE job; loadAlbums and onAlbumUpdated start no new one
     * while this job or recoveryTask is unfinished.
     */
    AsyncJob refreshTask;

    /**
     * File the camera was told to write to; it serves as the image URI when the camera result
     * carries no data.
     */
    String capturePath;

    /**
     * True between startLoading and stopLoading. Loaders change the view state only while it is set.
     */
    boolean resumed = false;

    /**
     * Set by AlbumListLoader when a load finishes, even one that failed. While it is false, startLoading
     * shows progress and reads the cache instead of refreshing.
     */
    boolean loaded;

    /**
     * Chooses between GROUP and SINGLE for both the chat type and the group type.
     */
    boolean isGroup;

    // set after starting another activity so that the next resume does not reload
    boolean skipNextRefresh = false;

    /**
     * Started by AlbumListLoader.onListChanged; cancelTasks does not cancel it.
     */
    AsyncJob recoveryTask;

    AsyncJob pagingTask;

    /**
     * The model shared by the grid and by every AlbumListLoader the controller builds.
     */
    AlbumListModel albumList = new AlbumListModel();

    /**
     * Receives UploadManager events and also serves as the grid's upload presenter.
     */
    final UploadProgressPresenter uploadListener;

    /**
     * Upload listeners are added to the UploadManager singleton here and again on each resume.
     * onPause and onDestroy remove them.
     */
    public GroupAlbumController(Activity activity, AbstractImageLoader imageLoader, GroupHomeView controller, PostShareType homeInfo)
    {
        this.activity = activity;
        context = activity;
        this.controller = controller;
        this.imageLoader = imageLoader;
        this.homeInfo = homeInfo;
        listAdapter = new AlbumListAdapter(this);
        albumItems = new AlbumGridAdapter(activity, imageLoader, this);
        // The grid shows the list that a load before the tab's first show (an upload's end) fills.
        albumItems.setItems(albumList.getItems());
        // Tapping the empty view runs onWriteRequested.
        albumItems.setEmptyClickListener(new OpenGalleryListener(this));
        uploadListener = new UploadProgressPresenter(listAdapter, this);
        albumItems.setUploadPresenter(uploadListener);
        UploadManager uploadManager = UploadManager.getInstance();
        // Registered under both interfaces; each cast picks which addListener overload is used.
        uploadManager.addListener((UploadListener) uploadListener);
        uploadManager.addListener((UploadStateListener) uploadListener);
    }

    @Override
    public final void onResume()
    {
        // Listeners are added again on every resume because onPause removes them.
        registerUploadListeners();
        // Only a tab that has loaded once and is showing reloads on resume; skipNextRefresh
        // cancels exactly one such reload.
        if (loaded && resumed)
        {
            if (skipNextRefresh)
            {
                skipNextRefresh = false;
            }
            else
            {
                loadAlbums(FetchType.UPDATE);
            }
        }
    }

    /**
     * While the screens this tab starts are on top (gallery, album maker), an upload they queue for
     * a new album is not told to the tab, which lists the album only from their result.
     */
    @Override
    public final void onPause()
    {
        if (uploadListener != null)
        {
            UploadManager.getInstance().removeListener(uploadListener);
        }
    }

    @Override
    public final void onDestroy()
    {
        cancelTasks();
        if (uploadListener != null)
        {
            UploadManager.getInstance().removeListener(uploadListener);
        }
        // The list is cached only after a load has finished and the homeId is known.
        if (homeId != null && albumList != null && loaded)
        {
            AlbumListModel model;
            try
            {
                // A clone is stored when cloning succeeds; otherwise the live model itself is
                // stored.
                model = (AlbumListModel) albumList.clone();
            }
            catch (CloneNotSupportedException e)
            {
                model = albumList;
            }
            try
            {
                AlbumCache.getInstance().putAlbumList(homeId, model);
            }
            catch (Exception e)
            {
                // If storing throws, the entry for homeId is removed and the error is printed.
                AlbumCache.getInstance().removeAlbumList(homeId);
                e.printStackTrace();
            }
            albumList.updated = false;
        }
    }

    @Override
    public final void startLoading()
    {
        resumed = true;
        if (!loaded)
        {
            // Before the first load the view is notified, and the cache job below fills the list.
            controller.notifyDataChanged();
            // A cache job starts only when the ids are known and no earlier loadTask is still
            // running.
            if (ensureHomeInfo() && (loadTask == null || !TaskUtils.isRunning(loadTask)))
            {
                loadTask = new CacheLoadJob(context, new AlbumListLoadTask(this, homeId));
                loadTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
            }
        }
        else
        {
            // After the first load, an UPDATE fetch runs when the group data flags new albums or
            // the grid reports it needs an update; loadAlbums still drops it if a job is
            // unfinished.
            HomeRecord2 record = controller.getGroupData();
            if (record != null && record.isAlbumNewFlag)
            {
                loadAlbums(FetchType.UPDATE);
            }
            else if (albumItems.needsUpdate())
            {
                loadAlbums(FetchType.UPDATE);
            }
        }
        updateEmptyState();
    }

    @Override
    public final void onReload()
    {
        HomeRecord2 record = controller.getGroupData();
        if (record != null && record.isAlbumNewFlag)
        {
            // The view is reset only in the new-album case, before the fetch.
            controller.reset();
            loadAlbums(FetchType.UPDATE);
        }
        else if (albumItems.needsUpdate())
        {
            loadAlbums(FetchType.UPDATE);
        }
    }

    @Override
    public final void stopLoading()
    {
        resumed = false;
        // Cancels only loadTask and refreshTask; recovery, paging and delete jobs keep running.
        cancelTasks();
    }

    @Override
    public final void onRefresh()
    {
        // A pull-down fetch goes through the same busy checks as every other loadAlbums call.
        loadAlbums(FetchType.PULLDOWN);
    }

    public static boolean isAlbumSupported()
    {
        return false;
    }

    @Override
    public final void onItemClick(int position)
    {
        // the first row is not an album item
        if (position != 0 && ensureHomeInfo())
        {
            // Position 1 maps to grid index 0.
            int index = position - 1;
            if (listAdapter != null)
            {
                AlbumItemModel model = albumItems.getItem(index);
                if (model != null)
                {
                    // A tapped album already marked deleted only shows a message; dismissing it
                    // removes the album locally.
                    if (model.deleted)
                    {
                        DialogUtils.showMessage(context, activity.getString(2131165588), new DeleteAlbumListener(this, model));
                    }
                    else
                    {
                        int chatType = isGroup ? ChatType3.GROUP.getCode() : ChatType3.SINGLE.getCode();
                        // The new badge is cleared on tap, before the details screen opens.
                        model.isNew = false;
                        Intent intent = AlbumDetailActivity.createIntent(context, model.albumId, homeId, groupId, chatType, model.title, model.photoCount,
                                PostShareType.GROUPHOME);
                        // Request code 1046 makes onActivityResult refresh the list.
                        activity.startActivityForResult(intent, 1046);
                    }
                }
            }
        }
    }

    @Override
    public final BaseItemAdapter getAdapter()
    {
        return listAdapter;
    }

    final boolean ensureHomeInfo()
    {
        // The lookup happens only while either id is null; after both are set, they are never read
        // again from the group data.
        if (groupId == null || homeId == null)
        {
            HomeRecord2 localHomeRecord2 = controller.getGroupData();
            if (localHomeRecord2 == null)
            {
                return false;
            }
            // groupId takes the record's homeId and homeId takes its mid; the same pair is then
            // pushed to CafeSessionStore and CafeSessionHelper.
            groupId = localHomeRecord2.homeId;
            homeId = localHomeRecord2.mid;
            isGroup = localHomeRecord2.isGroup;
            CafeSessionStore.setCafeId(groupId);
            CafeSessionHelper.setGroupId(homeId);
            return true;
        }
        return true;
    }

    private void cancelTasks()
    {
        if (loadTask != null)
        {
            TaskUtils.cancel(loadTask);
            // Clearing the field lets startLoading and loadAlbums start a new job at once.
            loadTask = null;
        }
        if (refreshTask != null)
        {
            TaskUtils.cancel(refreshTask);
            refreshTask = null;
        }
    }

    final void updateEmptyState()
    {
        // Only NORMAL passes false as the second updateFooter flag; EMPTY, ERROR and every other
        // state pass true.
        switch (albumItems.getViewState())
        {
        case NORMAL:
            controller.updateFooter(true, false, thumbnailSize);
            break;
        default: 
            controller.updateFooter(true, true, thumbnailSize);
            break;
        }
    }

    private void registerUploadListeners()
    {
        if (uploadListener != null)
        {
            // The same two registrations as in the constructor; the casts select the overloads.
            UploadManager.getInstance().addListener((UploadListener) uploadListener);
            UploadManager.getInstance().addListener((UploadStateListener) uploadListener);
        }
    }

    public final void onFinishing()
    {
        if (!activity.isFinishing())
        {
        }
    }

    public final void onAlbumUpdated(long paramLong)
    {
        if (!activity.isFinishing())
        {
            AlbumItemModel localAlbumItemModel = albumItems.findItemById(paramLong);
            if (localAlbumItemModel != null)
            {
                // An album in upload status 1 is marked uploadFinished; the status is then reset
                // to 0 in every case.
                if (localAlbumItemModel.uploadStatus == 1)
                {
                    localAlbumItemModel.uploadFinished = true;
                }
                localAlbumItemModel.uploadStatus = 0;
            }
            // A forced UPDATE starts only when neither the refresh job nor the recovery job is
            // pending or running; otherwise no fetch follows, but the status change above stays.
            if ((refreshTask == null || refreshTask.getStatus().equals(AsyncTask.Status.FINISHED)) && (recoveryTask == null || recoveryTask.getStatus().equals(AsyncTask.Status.FINISHED)))
            {
                refreshTask = new AsyncJob(context, new AlbumListLoader(this, context, albumList, listAdapter, controller.getListView(), FetchType.UPDATE, true), (byte) 0);
                refreshTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
            }
        }
    }

    public final void onUploadStateChanged(UploadState.State paramState)
    {
        if (!activity.isFinishing())
        {
            if (paramState != null)
            {
                String str = paramState.getKey();
                int i = paramState.getErrorCode();
                AlbumItemModel localAlbumItemModel = albumItems.findItemById(paramState.getAlbumId());
                // States for albums missing from the grid, or for temporary ones, are only dropped
                // from the presenter; no refresh follows.
                if (localAlbumItemModel == null || localAlbumItemModel.isTemporary())
                {
                    uploadListener.removeUpload(paramState.getAlbumId(), str);
                    return;
                }
                // The first 30105 for an album marks it deleted, refreshes the list and shows a
                // message whose dismiss removes it; a later 30105 for the same album falls through
                // to the checks below.
                if (i == 30105 && !albumItems.findItemById(paramState.getAlbumId()).deleted)
                {
                    albumItems.findItemById(paramState.getAlbumId()).deleted = true;
                    listAdapter.refresh();
                    DialogUtils.showMessage(activity, activity.getString(2131165588), new RetryUploadListener(this, localAlbumItemModel, str));
                    return;
                }
                // On success, the album's photo count plus this upload's count reaching
                // photoCountLimit is treated as error 30102. Example: 95 photos plus 5 uploaded
                // with a limit of 100 gives 100, which is not below 100, so the limit message
                // shows.
                int j = localAlbumItemModel.photoCount;
                if (i == 0)
                {
                    j = j + paramState.getUploadCount();
                    if (albumList != null && j >= albumList.photoCountLimit)
                    {
                        i = 30102;
                    }
                }
                if (i == 30102)
                {
                    DialogUtils.showMessage(activity, activity.getString(2131165552), null);
                }
            }
            // A null state still leads to a refresh.
            listAdapter.refresh();
        }
    }

    public final void onAlbumDeleted(long paramLong)
    {
        if (!activity.isFinishing())
        {
            AlbumItemModel localAlbumItemModel = albumItems.findItemById(paramLong);
            if (localAlbumItemModel != null)
            {
                // Only albums still in upload status 1 are removed locally; others stay until the
                // UPDATE fetch replaces them.
                if (localAlbumItemModel.uploadStatus == 1)
                {
                    albumItems.removeItem(localAlbumItemModel);
                }
                listAdapter.refresh();
                // An unknown id causes neither a refresh nor a fetch.
                loadAlbums(FetchType.UPDATE);
            }
        }
    }

    public final void onRefreshUi()
    {
        if (!activity.isFinishing())
        {
            // runOnUiThread runs RefreshRunnable on the UI thread, which clears stale upload flags
            // and refreshes the list.
            activity.runOnUiThread(new RefreshRunnable(this));
        }
    }

    final void loadAlbums(FetchType paramFetchType)
    {
        if (ensureHomeInfo())
        {
            // While a refresh or recovery job is pending or running, the request is dropped, not
            // queued.
            if ((refreshTask != null) && (!refreshTask.getStatus().equals(AsyncTask.Status.FINISHED))) {
                return;
            }
            if ((recoveryTask != null) && (!recoveryTask.getStatus().equals(AsyncTask.Status.FINISHED))) {
                return;
            }
            refreshTask = new AsyncJob(context, new AlbumListLoader(this, context, albumList, listAdapter, controller.getListView(), paramFetchType), (byte) 0);
            refreshTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
        }
    }

    final void clearUploadingFlags()
    {
        List<UploadState.State> localList = uploadListener.getStates();
        if ((localList != null) && (albumList != null))
        {
            // Walks the items from last to first; an uploading album with no matching state in the
            // presenter is reset to uploadStatus 0.
            int i = -1 + albumList.getItems().size();
            while (i >= 0)
            {
                if (((AlbumItemModel)albumList.getItems().get(i)).isUploading())
                {
                    boolean bool = false;
                    Iterator<UploadState.State> localIterator = localList.iterator();
                    while (localIterator.hasNext()) {
                        // States are matched by album id only.
                        if (localIterator.next().getAlbumId() == ((AlbumItemModel)albumList.getItems().get(i)).albumId)
                        {
                            bool = true;
                            break;
                        }
                    }
                    if (!bool)
                    {
                        ((AlbumItemModel)albumList.getItems().get(i)).uploadStatus = 0;
                    }
                }
                i--;
            }
        }
    }

    @Override
    public final void onWriteRequested()
    {
        // Without read storage permission, and only after canUploadAlbum passes, the gallery is
        // opened; otherwise nothing happens here.
        if (PermissionUtils.checkPermission(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            if (canUploadAlbum())
            {
                // The upload work directory is separate for each homeId; if it cannot be had, no
                // screen opens.
                File localFile = AlbumFileDirs.getDirectory("albumuploader/" + homeId);
                if (localFile != null)
                {
                    int i = ChatType3.SINGLE.getCode();
                    if (isGroup)
                    {
                        i = ChatType3.GROUP.getCode();
                    }
                    // The current grid count and the chat type go to the gallery, whose result
                    // returns as 1037.
                    Intent localIntent = AlbumGalleryActivity.makeAlbumIntent(activity, homeId, groupId, localFile.getAbsolutePath(), albumItems.getCount(), true, i);
                    localIntent.setFlags(67108864);
                    activity.startActivityForResult(localIntent, 1037);
                    return;
                }
            }
        }
    }

    private boolean launchCameraCapture(Intent paramIntent)
    {
        // Returns true whenever the camera was requested, even if launching it failed and only a
        // toast was shown, so callers stop handling that result.
        if (ensureHomeInfo() && LineGalleryActivity.isCameraRequested(paramIntent))
        {
            try
            {
                File localFile = AlbumFileDirs.getDirectory("albumuploader/" + homeId);
                // The file is named tmp_ plus System.nanoTime plus _direct, for example
                // tmp_123456789_direct, inside the home's upload directory.
                String str = String.format("tmp_%s_direct", new Object[] { Long.toString(System.nanoTime()) });
                File localFile2 = new File(localFile, str);
                // Saved before launching so that the result handler can fall back to this path.
                capturePath = localFile2.getAbsolutePath();
                Intent localIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                localIntent.putExtra("output", Uri.fromFile(localFile2));
                activity.startActivityForResult(localIntent, 1025);
                // Skips the pass lock once, for the return from the camera.
                PassLockManager.getInstance().skipNextLock();
            }
            catch (Exception localException)
            {
                android.widget.Toast.makeText(activity, jp.quatenex.line.androig.R.string.e_acitivity_not_found, android.widget.Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
    {
        // Every request code returns false when the ids cannot be resolved, so the caller treats
        // the result as unhandled.
        if (!ensureHomeInfo())
        {
            return false;
        }
        Uri localUri;
        switch (paramInt1)
        {
        case 1025: 
            // Only RESULT_OK (-1) moves on to the photo detail screen.
            if (paramInt2 == -1)
            {
                if (paramIntent == null) {
                    localUri = null;
                } else {
                    localUri = paramIntent.getData();
                }
                // When the result carries no URI, the file path given to the camera is used
                // instead.
                if ((localUri == null) && (!TextUtils.isEmpty(capturePath))) {
                    localUri = Uri.fromFile(new File(capturePath));
                }
                try
                {
                    File localFile2 = AlbumFileDirs.getDirectory("albumuploader/" + homeId);
                    // Any exception while building or starting the detail screen is swallowed; the
                    // result is still reported as handled.
                    Intent localIntent4 = AlbumPhotoDetailActivity.makeCameraEndIntent(activity, homeId, localUri.toString(), localFile2.getAbsolutePath());
                    activity.startActivityForResult(localIntent4, 1045);
                    PassLockManager.getInstance().skipNextLock();
                    skipNextRefresh = true;
                }
                catch (Exception localException1) {}
            }
            return true;
        case 1037: 
            if ((paramInt2 == -1) && (paramIntent != null))
            {
                // The gallery result may instead ask for the camera; otherwise the returned albums
                // are prepended.
                if (launchCameraCapture(paramIntent))
                {
                    skipNextRefresh = true;
                    return true;
                }
                ArrayList localArrayList2 = paramIntent.getParcelableArrayListExtra("album");
                if (localArrayList2 != null) {
                    addAlbums(localArrayList2);
                }
            }
            return true;
        case 1044: 
            if ((paramInt2 == -1) && (paramIntent != null))
            {
                if (launchCameraCapture(paramIntent))
                {
                    skipNextRefresh = true;
                    return true;
                }
                ArrayList localArrayList3 = paramIntent.getParcelableArrayListExtra("album");
                if (localArrayList3 != null)
                {
                    // Each returned album is set to uploadStatus 2: an existing non-temporary row
                    // is updated in place; otherwise the item is removed, if present, and then
                    // prepended.
                    Iterator localIterator = localArrayList3.iterator();
                    while (localIterator.hasNext())
                    {
                        AlbumItemModel localAlbumItemModel2 = (AlbumItemModel)localIterator.next();
                        if (localAlbumItemModel2 != null)
                        {
                            AlbumItemModel localAlbumItemModel3 = albumItems.findItemById(localAlbumItemModel2.albumId);
                            if ((localAlbumItemModel3 != null) && (!localAlbumItemModel3.isTemporary())) {
                                localAlbumItemModel3.uploadStatus = 2;
                            } else {
                                albumItems.removeItem(localAlbumItemModel2);
                                localAlbumItemModel2.uploadStatus = 2;
                                albumItems.prependItem(localAlbumItemModel2);
                            }
                        }
                    }
                    listAdapter.refresh();
                }
            }
            return true;
        case 1045: 
            if (paramInt2 == -1)
            {
                if (paramIntent == null) {
                    localUri = null;
                } else {
                    localUri = paramIntent.getData();
                }
                if ((localUri == null) && (!TextUtils.isEmpty(capturePath))) {
                    localUri = Uri.fromFile(new File(capturePath));
                }
                // Photo detail leads on to the album maker, whose result returns as 1050.
                Intent localIntent3 = MakeAlbumActivity.createIntentWithData(activity, homeId, groupId, localUri);
                activity.startActivityForResult(localIntent3, 1050);
                skipNextRefresh = true;
            }
            return true;
        case 1046: 
            if (listAdapter != null) {
                listAdapter.refresh();
            }
            // The album was deleted, renamed or lost photos there: the list is loaded anew.
            if (paramInt2 == -1) {
                loadAlbums(FetchType.ENTIRE);
            }
            return true;
        case 1050: 
            // Albums are added only when the maker reports albumCreated.
            if ((paramInt2 == -1) && (paramIntent != null) && (paramIntent.getBooleanExtra("albumCreated", false)))
            {
                ArrayList localArrayList1 = paramIntent.getParcelableArrayListExtra("album");
                if (localArrayList1 != null) {
                    addAlbums(localArrayList1);
                }
            }
            return true;
        default: 
            return false;
        }
    }

    private void addAlbums(ArrayList<AlbumItemModel> paramArrayList)
    {
        // The count before adding decides whether the grid switches from empty to NORMAL.
        int i = albumItems.getCount();
        Iterator localIterator = paramArrayList.iterator();
        while (localIterator.hasNext()) {
            // Each item is prepended in turn, so the list [A, B] ends up as B, A, then the old
            // rows.
            albumItems.prependItem((AlbumItemModel)localIterator.next());
        }
        // Registers again so that uploads for the new albums reach the presenter.
        registerUploadListeners();
        listAdapter.refresh();
        if (resumed)
        {
            if (i == 0)
            {
                albumItems.setViewState(FetchResult.NORMAL);
                updateEmptyState();
            }
            // The view is reset only while the tab is showing.
            controller.reset();
        }
    }

    public final void openAlbumEditor(AlbumItemModel paramAlbumItemModel)
    {
        if (canUploadAlbum())
        {
            // photos that can still be added to this album and to albums not yet created
            int i = AlbumLayoutUtil.getMaxPhotoCount() - paramAlbumItemModel.photoCount + (AlbumLayoutUtil.getMaxAlbumCount() - albumList.getUnpinnedCount()) * AlbumLayoutUtil.getMaxPhotoCount();
            ContextHolder.getInstance();
            ContextHolder.getContext();
            File localFile = AlbumFileDirs.getDirectory("albumuploader/" + homeId);
            if (localFile != null)
            {
                // The picker's result returns as 1044.
                Intent localIntent = AlbumGalleryActivity.makeAlbumPickIntent(activity, homeId, groupId, paramAlbumItemModel.albumId, paramAlbumItemModel.title, i, localFile.getAbsolutePath(), albumList.getUnpinnedCount(), paramAlbumItemModel.photoCount);
                activity.startActivityForResult(localIntent, 1044);
            }
        }
    }

    public final void onClickDeleteAlbum(AlbumItemModel paramAlbumItemModel)
    {
        if (canUploadAlbum())
        {
            // Confirming hands off to DeleteConfirmListener, which starts the delete job.
            DialogUtils.showConfirm(activity, activity.getString(2131165558), new DeleteConfirmListener(this, paramAlbumItemModel));
        }
    }

    public final boolean canUploadAlbum()
    {
        if (!ensureHomeInfo()) {
            return false;
        }
        // Join status 0 allows the action; 1 shows a message that finishes the activity on
        // dismiss; 2 and 3 show a message only; any other code refuses with no message.
        switch (GroupChecker.checkJoinStatus(homeId, isGroup ? GroupType.GROUP : GroupType.SINGLE))
        {
        case 0: 
            return true;
        case 1: 
            DialogUtils.showMessage(activity, activity.getString(2131167339), new ActivityFinishOnDialogClick(activity));
            return false;
        case 2: 
            DialogUtils.showMessage(activity, activity.getString(2131165549), null);
            return false;
        case 3: 
            DialogUtils.showMessage(activity, activity.getString(2131165553), null);
            return false;
        default: 
            return false;
        }
    }
}
