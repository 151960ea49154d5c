package jp.quatenex.linealbum.android.activity.album;

import android.widget.ListView;

/**
 * Posted to the list after new albums were put at the top of the model: shows them and scrolls
 * back to the first row.
 */
final class ListUpdateRunnable implements Runnable
{
    ListUpdateRunnable(AlbumListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        if (activity.adapter == null || activity.listView == null)
        {
            return;
        }
        activity.adapter.notifyDataSetChanged();
        ((ListView) activity.listView.getListView()).setSelection(0);
    }

    final AlbumListActivity activity;
}
