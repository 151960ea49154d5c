package jp.quatenex.linealbum.android.activity.album;

import android.view.View;

import jp.quatenex.line.androig.common.view.listview.ExRefreshableListView;
import jp.quatenex.line.androig.common.view.listview.OnHeaderChangeListener;

/**
 * Hides the smart tooltip while the list's pull-to-refresh header is pulled out, and shows it
 * again once the header is back, if it was showing.
 */
final class AlbumListHeaderChangeListener implements OnHeaderChangeListener
{
    AlbumListHeaderChangeListener(AlbumListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onHeaderChanged(int state)
    {
        if (activity.toolTipLayout == null || !activity.tooltipVisible)
        {
            return;
        }
        activity.toolTipLayout.setVisibility(state == ExRefreshableListView.HEADER_HIDDEN ? View.VISIBLE : View.GONE);
    }

    final AlbumListActivity activity;
}
