/*
 * Fetches the album list off the UI thread and applies it on the UI thread through the
 * ErrorReportingTaskBase hooks. doInBackground keeps the response in loaded, and onSuccess merges
 * it into a model and updates the activity. onError and onCancel only end the progress and the
 * refresh spinner and leave the model alone. The activity's albumModel is the state this task
 * shares with the dialog listeners of this package, which remove items from it.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.view.View;

import jp.quatenex.line.androig.common.view.listview.ExRefreshableListView;
import jp.quatenex.linealbum.android.api.model.album.AlbumListModel;

import unnamed.AlbumApiClient;
import unnamed.AlbumListAdapter;
import unnamed.AlbumListCallback2;
import unnamed.ErrorReportingTaskBase;
import unnamed.RefreshType;

/**
 * Loads the chat's album list and merges it into the screen's model (pinned and selected albums
 * stay, see AlbumListModel.mergeItems). An empty list shows the album layout, a failure with
 * nothing listed the error layout. The smart tooltip is shown once albums exist and the user has
 * not closed it yet.
 */
final class AlbumLoadTask extends ErrorReportingTaskBase
{
    AlbumLoadTask(AlbumListActivity activity, AlbumListCallback2 callback, AlbumListModel albumModel,
            AlbumListAdapter adapter, ExRefreshableListView listView, RefreshType type, boolean tooltipShown)
    {
        // Passes afterUpload as false, so an ordinary load leaves the finished-upload marks alone.
        this(activity, callback, albumModel, adapter, listView, type, tooltipShown, false);
    }

    /** afterUpload: the load follows a finished upload, so the upload marks are checked again. */
    AlbumLoadTask(AlbumListActivity activity, AlbumListCallback2 callback, AlbumListModel albumModel,
            AlbumListAdapter adapter, ExRefreshableListView listView, RefreshType type, boolean tooltipShown,
            boolean afterUpload)
    {
        this.activity = activity;
        this.callback = callback;
        this.albumModel = albumModel;
        this.adapter = adapter;
        this.listView = listView;
        this.type = type;
        this.tooltipShown = tooltipShown;
        this.afterUpload = afterUpload;
    }

    @Override
    public final boolean doInBackground()
    {
        // Without a home id no request is sent, and the task reports failure by returning false.
        if (activity.homeId == null)
        {
            return false;
        }
        // The RefreshType's code goes to the server as it is, so ENTIRE, UPDATE and PULLDOWN loads
        // differ only in this value.
        loaded = new AlbumApiClient(activity.homeId).getAlbums(type.code);
        return loaded != null;
    }

    @Override
    public final void onSuccess()
    {
        // This runs before the finishing check, so the progress and the refresh indicator stop
        // even while the screen closes.
        activity.hideProgress();
        if (listView != null)
        {
            listView.onRefreshComplete();
        }
        if (activity.isFinishing())
        {
            return;
        }
        // A model handed in at construction wins, then the activity's current one, and only when
        // both are null is an empty model made, so albums already on screen are merged with rather
        // than replaced.
        AlbumListModel model = albumModel != null ? albumModel : activity.albumModel;
        if (model == null)
        {
            model = new AlbumListModel();
        }
        model.mergeItems(loaded.getItems());
        model.copyMetaFrom(loaded);
        // Stored back so the delete, retry and reload listeners see the merged model, also when a
        // new one was made here.
        activity.albumModel = model;
        activity.refreshTheme();
        if (afterUpload)
        {
            activity.resetFinishedUploads();
        }
        // Emptiness is judged on the merged model, so items kept by mergeItems count as much as
        // the freshly loaded ones.
        if (model.getItems().isEmpty())
        {
            activity.showAlbumLayout();
        }
        else
        {
            activity.setState(10);
            // tooltipShown was captured when the task was built, so a tooltip closed during the
            // load can still reappear.
            if (!tooltipShown && activity.toolTipLayout != null)
            {
                activity.tooltipVisible = true;
                activity.toolTipLayout.setVisibility(View.VISIBLE);
            }
        }
        super.onSuccess();
    }

    @Override
    public final void onError(Exception exception, String message)
    {
        activity.hideProgress();
        if (listView != null)
        {
            listView.onRefreshComplete();
        }
        // The choice depends on what the screen already lists: with nothing to show, the whole
        // screen changes state; otherwise the old list stays and only a notice appears.
        if (activity.albumModel == null || activity.albumModel.getItems().isEmpty())
        {
            activity.setState(12);
        }
        else
        {
            activity.showErrorNotice();
        }
        super.onError(exception, message);
    }

    @Override
    public final void onCancel()
    {
        activity.hideProgress();
        if (listView != null)
        {
            listView.onRefreshComplete();
        }
        super.onCancel();
    }

    final AlbumListActivity activity;
    final AlbumListCallback2 callback;
    final AlbumListModel albumModel;
    final AlbumListAdapter adapter;
    final ExRefreshableListView listView;
    final RefreshType type;
    final boolean tooltipShown;
    final boolean afterUpload;
    /**
     * Set by doInBackground and read by onSuccess with no null check.
     */
    AlbumListModel loaded;
}
