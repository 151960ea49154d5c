/*
 * Hooks the pull-to-refresh gesture of the album list to a PULLDOWN load, with no finishing check
 * of its own.
 */
package jp.quatenex.linealbum.android.activity.album;

import unnamed.RefreshType;

/**
 * Pulling the album list down reloads it.
 */
final class InflateListener implements com.handmark.pulltorefresh.library.OnRefreshListener
{
    InflateListener(AlbumListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onRefresh()
    {
        activity.startLoad(RefreshType.PULLDOWN);
    }

    final AlbumListActivity activity;
}
