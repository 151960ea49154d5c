package com.linecorp.linekeep.ui.detail;

/**
 * Posted when a non-media page brings the hidden overlay back: once the 300 ms slide is over,
 * swiping between pages is turned on again.
 */
final class HideOverlayRunnable implements Runnable
{
    final KeepDetailActivity activity;

    HideOverlayRunnable(KeepDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        if (activity.isFinishing() || activity.pagerAdapter == null)
        {
            return;
        }
        activity.pagerAdapter.setSwipeEnabled(true);
    }
}
