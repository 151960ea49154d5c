/*
 * Resets the member search when its clear button is tapped: it empties the input, drops the
 * filter, hides the button and closes the soft keyboard.
 */
package jp.quatenex.line.androig.activity.group;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class ClearSearchClickListener
    implements View.OnClickListener
{
    final GroupMembersActivity activity;

    ClearSearchClickListener(GroupMembersActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.searchInput.setText("");
        // Passes null, the same value SearchTextWatcher2 sends when the normalized query is empty.
        activity.filterMembers((String) null);
        // After the button is hidden, the keyboard is closed through the tapped view's window
        // token.
        activity.clearSearchButton.setShown(false);
        ((InputMethodManager)activity.context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
