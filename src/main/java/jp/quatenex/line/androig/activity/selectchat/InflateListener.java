/*
 * Groups tab button: it moves the pager to the groups page when that tab exists, and tells the
 * activity the groups tab was selected.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.view.View;

/**
 * The groups tab: shows the groups page.
 */
final class InflateListener implements View.OnClickListener
{
    final SelectChatInnerActivity activity;

    InflateListener(SelectChatInnerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // indexOf returns -1 when there is no groups tab; the pager then stays put, but
        // onTabSelected still runs.
        int page = activity.tabTypes.indexOf(TabType.GROUP);
        if (page >= 0 && activity.viewPager != null) {
            activity.viewPager.setCurrentItem(page);
        }
        activity.onTabSelected(TabType.GROUP);
    }
}
