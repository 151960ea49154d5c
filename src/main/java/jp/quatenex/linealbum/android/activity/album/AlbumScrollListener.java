/*
 * Records on the activity that the user has scrolled the list. scrolledByUser becomes true on a
 * touch scroll and is not reset here.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.widget.AbsListView;

final class AlbumScrollListener
    implements AbsListView.OnScrollListener
{
    AlbumScrollListener(AlbumDetailActivity activity)
    {
        this.activity = activity;
    }

    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    }

    public final void onScrollStateChanged(AbsListView view, int scrollState)
    {
        // 1 is SCROLL_STATE_TOUCH_SCROLL, so fling and idle changes leave the flag alone.
        if (scrollState == 1)
        {
            activity.scrolledByUser = true;
        }
    }

    final AlbumDetailActivity activity;
}
