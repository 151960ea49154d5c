package com.linecorp.linekeep.ui.detail;

import com.linecorp.linekeep.opensrc.com.sephiroth.android.library.tooltip.g;

import unnamed.StringIds;

/**
 * Shows the tablet tooltip of the detail screen next to its info button, once the activity still
 * holds none.
 */
final class ShowTooltipRunnable implements Runnable
{
    final KeepDetailActivity activity;

    ShowTooltipRunnable(KeepDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        if (activity.isFinishing() || activity.tooltip != null || activity.infoButton == null)
        {
            return;
        }
        activity.tooltip = new g(activity.infoButton, activity.getString(StringIds.access_detail));
        activity.tooltip.a();
    }
}
