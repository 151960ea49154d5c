package jp.quatenex.line.androig.activity.selectchat;

import android.view.View;

/**
 * Scrolls the selection bar to its end, where the entry just added is.
 */
final class ScrollToEndRunnable implements Runnable
{
    final SelectChatInnerActivity activity;

    ScrollToEndRunnable(SelectChatInnerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        if (activity.selectedScrollView != null) {
            activity.selectedScrollView.fullScroll(View.FOCUS_RIGHT);
        }
    }
}
