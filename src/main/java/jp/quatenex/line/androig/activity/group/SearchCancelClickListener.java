/*
 * Handles the search cancel button of GroupEditMemberActivity: it empties searchEditText, applies
 * the now-empty search, then hides the soft keyboard from the tapped view's window.
 */
package jp.quatenex.line.androig.activity.group;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Clears the search field, which shows every member again, and closes the keyboard.
 */
final class SearchCancelClickListener implements View.OnClickListener
{
    final GroupEditMemberActivity activity;

    SearchCancelClickListener(GroupEditMemberActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.searchEditText.setText("");
        activity.applySearchText();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, in which case the keyboard is left as it is.
        if (imm != null)
        {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
