package com.linecorp.linekeep.ui.detail;

/**
 * The detail screen's overlay listener: the tablet tooltip hangs from the header's info button, so
 * it is dismissed when the header slides away and offered again when it comes back.
 */
final class DetailOverlayListener implements OverlayListener
{
    final KeepDetailActivity activity;

    DetailOverlayListener(KeepDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onHidden()
    {
        activity.dismissTooltip();
    }

    @Override
    public final void onShown()
    {
        activity.showTooltipDelayed();
    }
}
