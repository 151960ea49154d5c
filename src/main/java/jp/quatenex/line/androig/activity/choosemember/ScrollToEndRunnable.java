package jp.quatenex.line.androig.activity.choosemember;

import android.view.View;

/**
 * Scrolls the selected panel to its end, so the newest chip is in view.
 */
final class ScrollToEndRunnable implements Runnable
{
    final ChooseMemberActivity activity;

    ScrollToEndRunnable(ChooseMemberActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        activity.selectedScrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
