/*
 * Handles the keyboard action on the branch search field the same way as the search button: reset
 * to page 1, clear the results and fetch page 1 for the current text.
 */
package com.linecorp.linepay.activity.bank;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchSubmitListener
    implements android.widget.TextView.OnEditorActionListener
{
    final BranchListActivity activity;

    SearchSubmitListener(BranchListActivity branchlistactivity)
    {
        activity = branchlistactivity;
    }

    @Override
    public final boolean onEditorAction(TextView textview, int l, KeyEvent keyevent)
    {
        switch (l)
        {
        // 3 is the IME search action; all other actions do nothing.
        case 3:
            activity.page = 1;
            activity.adapter.clearItems();
            activity.searchBranches(activity.financialCorpId, activity.searchInput.getText().toString(), activity.page);
            break;

        default:
            break;
        }
        // Returns false even after a search, so the event is not reported as consumed.
        return false;
    }
}
