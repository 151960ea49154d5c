/*
 * Chats tab button: it moves the pager to the chats page when that tab exists, and tells the
 * activity the chats tab was selected.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.view.View;

/**
 * The chats tab: shows the chats page.
 */
final class InflateListener2 implements View.OnClickListener
{
    final SelectChatInnerActivity activity;

    InflateListener2(SelectChatInnerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // indexOf returns -1 when there is no chats tab; the pager then stays put, but
        // onTabSelected still runs.
        int page = activity.tabTypes.indexOf(TabType.TALK);
        if (page >= 0 && activity.viewPager != null) {
            activity.viewPager.setCurrentItem(page);
        }
        activity.onTabSelected(TabType.TALK);
    }
}
