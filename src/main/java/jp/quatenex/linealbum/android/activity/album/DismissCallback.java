package jp.quatenex.linealbum.android.activity.album;

import unnamed.ErrorReportingTaskBase;
import unnamed.RefreshType;

/**
 * The first load of the album list (behind the screen's progress): the whole list, handled like
 * any other load (see AlbumLoadTask).
 */
final class DismissCallback extends ErrorReportingTaskBase
{
    DismissCallback(AlbumListActivity activity)
    {
        this.load = new AlbumLoadTask(activity, activity, activity.albumModel, activity.adapter, activity.listView,
                RefreshType.ENTIRE, activity.smartTooltipShown);
    }

    @Override
    public final boolean doInBackground()
    {
        return load.doInBackground();
    }

    @Override
    public final void onSuccess()
    {
        load.onSuccess();
    }

    @Override
    public final void onError(Exception exception, String message)
    {
        load.onError(exception, message);
    }

    @Override
    public final void onCancel()
    {
        load.onCancel();
    }

    final AlbumLoadTask load;
}
