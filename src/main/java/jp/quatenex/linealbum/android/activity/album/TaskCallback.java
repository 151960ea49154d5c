package jp.quatenex.linealbum.android.activity.album;

import android.widget.AbsListView;

/**
 * Pauses the album thumbnails' loading while the list is flung and resumes it when the list
 * comes to rest or is dragged slowly.
 */
final class TaskCallback implements AbsListView.OnScrollListener
{
    TaskCallback(AlbumListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState)
    {
        if (activity.thumbnailLoader == null)
        {
            return;
        }
        if (scrollState == SCROLL_STATE_FLING)
        {
            activity.thumbnailLoader.pause();
        }
        else
        {
            activity.thumbnailLoader.resume();
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    }

    final AlbumListActivity activity;
}
