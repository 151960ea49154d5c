/*
 * Only afterTextChanged acts: each edit shows or hides the cancel button and passes the full text
 * to the activity's scrollToMember.
 */
package jp.quatenex.line.androig.activity.choosemember;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the list by the typed name; the cancel button shows while there is text.
 */
final class SearchTextWatcher implements TextWatcher
{
    final ChooseMemberActivity activity;

    SearchTextWatcher(ChooseMemberActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        String text = editable.toString();
        // 0 and 8 are View.VISIBLE and View.GONE, so an empty box hides the button.
        activity.cancelSearchButton.setVisibility(text.length() > 0 ? 0 : 8);
        activity.scrollToMember(text);
    }
}
