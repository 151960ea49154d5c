/*
 * Refresh listener that passes a pull-to-refresh to the current group home tab, and does nothing
 * while no tab is set.
 */
package jp.quatenex.line.androig.activity.grouphome;

import jp.quatenex.grouphome.android.view.RefreshListener;

final class GroupHomeTabListener implements RefreshListener
{
    GroupHomeTabListener(GroupHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh()
    {
        if (activity.groupHomeTab != null) {
            activity.groupHomeTab.onRefresh();
        }
    }

    final GroupHomeActivity activity;
}
