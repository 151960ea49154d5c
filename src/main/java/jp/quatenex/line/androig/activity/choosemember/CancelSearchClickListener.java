package jp.quatenex.line.androig.activity.choosemember;

import android.view.View;

import jp.quatenex.line.androig.util.HeaderHelper;

/**
 * Clears the search box, which lists everyone again (SearchTextWatcher), and closes the keyboard.
 */
final class CancelSearchClickListener implements View.OnClickListener
{
    final ChooseMemberActivity activity;

    CancelSearchClickListener(ChooseMemberActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.searchBox.setText("");
        HeaderHelper.hideKeyboard(activity);
    }
}
