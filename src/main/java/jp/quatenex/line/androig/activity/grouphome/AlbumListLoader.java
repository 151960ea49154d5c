/*
 * Specializes the shared album list loader for one group home. It fetches albums through
 * AlbumApiClient using the controller's groupId and homeInfo. When a fetch ends, it pushes the
 * outcome back into GroupAlbumController: refreshIfNeeded maps the loader's viewState code and
 * exception to the grid's FetchResult, the footer and the progress display. resetList and
 * onListChanged start follow-up jobs on the shared thread pool, and the controller's task fields
 * are checked before new jobs start.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ListView;

import jp.quatenex.grouphome.android.view.BaseItemAdapter;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linealbum.android.api.model.album.AlbumListModel;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.AlbumApiClient;
import unnamed.AlbumApiException;
import unnamed.AsyncJob;
import unnamed.DialogUtils;
import unnamed.FetchResult;
import unnamed.FetchType;
import unnamed.GroupHomeDao;
import unnamed.HomeRecord2;
import unnamed.MaintenanceException;
import unnamed.ResponseCode;

final class AlbumListLoader extends unnamed.AlbumListLoader
{
    final GroupAlbumController controller;

    /**
     * Defaults forceUpdate to false; GroupAlbumController.onAlbumUpdated passes true through the
     * other constructor.
     */
    public AlbumListLoader(final GroupAlbumController controller, final Context context, final AlbumListModel list, final BaseItemAdapter callback, final ListView view, final FetchType load)
    {
        this(controller, context, list, callback, view, load, false);
    }

    public AlbumListLoader(final GroupAlbumController controller, final Context context, final AlbumListModel list, final BaseItemAdapter callback, final ListView view, final FetchType load, final boolean forceUpdate)
    {
        super(context, list, callback, view, load, forceUpdate);
        this.controller = controller;
    }

    @Override
    public AlbumListModel fetchUpdates()
    {
        // Asks only for changes inside the model's sinceTime to untilTime window and sends the
        // fetch type's code along.
        return new AlbumApiClient(this.controller.groupId, this.controller.homeInfo).getUpdatedAlbums(this.albumModel.sinceTime, this.albumModel.untilTime, this.fetchType.code);
    }

    @Override
    public void refreshIfNeeded()
    {
        // Once the activity is finishing nothing is touched, so a late result shows no dialog and
        // updates no view.
        if (!this.controller.activity.isFinishing())
        {
            super.refreshIfNeeded();
            // Marking the controller loaded here lets onResume start UPDATE fetches from now on,
            // even after this fetch failed.
            this.controller.loaded = true;
            this.controller.controller.hideProgress();
            if (this.exception instanceof AlbumApiException)
            {
                // Only the code field is checked here; DeleteAlbumLoader branches on errorCode
                // instead.
                switch (((AlbumApiException) this.exception).code)
                {
                case 501:
                    // API code 501 ends the screen: the dialog finishes the activity when
                    // dismissed, and no view state, footer or adapter update follows.
                    DialogUtils.showMessage(this.controller.context, this.exception.getMessage(), new ActivityFinishOnDialogClick(this.controller.activity));
                    return;
                default:
                    break;
                }
            }
            // The view state changes only while the tab is showing; updateEmptyState and refresh
            // below run either way.
            if (this.controller.resumed)
            {
                // viewState 10 ends in NORMAL or EMPTY depending on whether albumList holds items;
                // 12 does the same but uses ERROR for the empty case, so existing rows still show
                // as NORMAL.
                if (this.viewState == 10)
                {
                    if (this.controller.albumList.getItems().size() > 0)
                    {
                        this.controller.albumItems.setViewState(FetchResult.NORMAL);
                    }
                    else
                    {
                        this.controller.albumItems.setViewState(FetchResult.EMPTY);
                    }
                }
                else if (this.viewState == 12)
                {
                    if (this.controller.albumList.getItems().size() > 0)
                    {
                        this.controller.albumItems.setViewState(FetchResult.NORMAL);
                    }
                    else
                    {
                        this.controller.albumItems.setViewState(FetchResult.ERROR);
                    }
                }
                else if (this.viewState == 11)
                {
                    // viewState 11 is always EMPTY, whatever the list holds.
                    this.controller.albumItems.setViewState(FetchResult.EMPTY);
                }
                else if (this.viewState == 14)
                {
                    // A MaintenanceException is shown as it is; any other exception is replaced by
                    // one with the partial-maintenance response code and an empty message.
                    if (this.exception instanceof MaintenanceException)
                    {
                        this.controller.controller.showError(true, this.exception);
                    }
                    else
                    {
                        this.controller.controller.showError(true, new MaintenanceException(ResponseCode.SERVICE_UNDER_MAINTANENCE_PARTIALLY.code, ""));
                    }
                }
            }
            this.controller.updateEmptyState();
            this.controller.listAdapter.refresh();
            // Only viewState 10 clears the album new flag, both on the in-memory record and
            // through GroupHomeDao, so startLoading and onReload stop forcing UPDATE fetches for
            // it.
            if (this.viewState == 10)
            {
                HomeRecord2 record = this.controller.controller.getGroupData();
                if (record != null && record.isAlbumNewFlag)
                {
                    record.isAlbumNewFlag = false;
                    GroupHomeDao.clearAlbumNewflag(this.controller.groupId);
                    // setLoading(false) runs only in this branch, that is, only when the flag was
                    // set.
                    this.controller.controller.setLoading(false);
                }
            }
        }
    }

    @Override
    public AlbumListModel fetchFromServer()
    {
        // Unlike fetchUpdates, this requests the albums with only the fetch type's code and no
        // time window.
        return new AlbumApiClient(this.controller.groupId, this.controller.homeInfo).getAlbums(this.fetchType.code);
    }

    @Override
    public void resetList()
    {
        // The job is kept in pagingTask, replacing any earlier reference; the controller's
        // cancelTasks does not cancel this field.
        this.controller.pagingTask = new AsyncJob(this.controller.context, new GroupHomeWorkTask(this.controller), (byte) 0);
        this.controller.pagingTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }

    @Override
    public void onListChanged()
    {
        // A recovery job starts only when there is none or the last one is FINISHED; a pending or
        // running one makes this call do nothing.
        if (this.controller.recoveryTask == null || this.controller.recoveryTask.getStatus().equals(AsyncTask.Status.FINISHED))
        {
            // The new loader shares the controller's albumList and listAdapter, so its results
            // land in the same model and views.
            this.controller.recoveryTask = new AsyncJob(this.controller.context, new AlbumListLoader(this.controller, this.controller.context, this.controller.albumList, this.controller.listAdapter, this.controller.controller.getListView(), FetchType.RECOVERY), (byte) 0);
            this.controller.recoveryTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
        }
    }
}
