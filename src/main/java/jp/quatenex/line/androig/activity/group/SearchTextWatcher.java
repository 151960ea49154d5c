/*
 * Watches GroupEditMemberActivity's search field and, after every edit, updates the search-active
 * state, the cancel button's animation and the member filter, in that order.
 */
package jp.quatenex.line.androig.activity.group;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the members by the search text after every edit; the cancel button shows while there
 * is text.
 */
final class SearchTextWatcher implements TextWatcher
{
    final GroupEditMemberActivity activity;

    SearchTextWatcher(GroupEditMemberActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // Null or empty text counts as no search; for example, deleting the last character gives
        // length 0, so the cancel button animates out.
        boolean hasText = editable != null && editable.length() > 0;
        activity.setSearchActive(hasText);
        if (activity.cancelButton != null)
        {
            activity.cancelButton.startVisibilityAnimation(hasText);
        }
        activity.applySearchText();
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count)
    {
    }
}
