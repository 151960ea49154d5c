/*
 * Friends tab button: it moves the pager to the friends page when that tab exists, and tells the
 * activity the friends tab was selected.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.view.View;

/**
 * The friends tab: shows the friends page.
 */
final class ConfirmUpgradeDialogListener implements View.OnClickListener
{
    final SelectChatInnerActivity activity;

    ConfirmUpgradeDialogListener(SelectChatInnerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // indexOf gives -1 when the tab list has no friends tab; the pager is then left alone, but
        // onTabSelected still runs.
        int page = activity.tabTypes.indexOf(TabType.FRIEND);
        if (page >= 0 && activity.viewPager != null) {
            activity.viewPager.setCurrentItem(page);
        }
        activity.onTabSelected(TabType.FRIEND);
    }
}
