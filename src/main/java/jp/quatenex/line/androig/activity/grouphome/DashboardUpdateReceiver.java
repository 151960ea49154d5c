package jp.quatenex.line.androig.activity.grouphome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the grid when the dashboard data changed, unless updates are paused.
 */
final class DashboardUpdateReceiver extends BroadcastReceiver
{
    final GroupHomeDialog dialog;

    DashboardUpdateReceiver(GroupHomeDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if (!dialog.ignoreUpdates && !dialog.isFinishingOrInactive())
        {
            dialog.loadGroups();
        }
    }
}
