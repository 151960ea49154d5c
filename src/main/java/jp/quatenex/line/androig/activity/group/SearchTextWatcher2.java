/*
 * Filters the group member list as the user types. After each edit it normalizes the search text,
 * turns search mode and the clear button on or off, and passes the query to filterMembers.
 */
package jp.quatenex.line.androig.activity.group;

import android.text.Editable;
import android.text.TextWatcher;

import jp.quatenex.line.androig.util.text.TextUtil;

import unnamed.StringUtils;

final class SearchTextWatcher2
    implements TextWatcher
{
    final GroupMembersActivity activity;

    SearchTextWatcher2(GroupMembersActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // Nothing happens without an input or its text.
        if ((activity.searchInput == null) || (activity.searchInput.getText() == null))
            return;
        // Only the normalized text is tested and used as the filter, never the raw input.
        String query = TextUtil.normalize(activity.searchInput.getText().toString());
        // When StringUtils.d accepts the query, search mode and the clear button turn on.
        if (StringUtils.isNotEmpty(query))
        {
            activity.setSearching(true);
            activity.clearSearchButton.setShown(true);
        }
        else
        {
            activity.setSearching(false);
            activity.clearSearchButton.setShown(false);
        }
        // When StringUtils.d rejects the query, filterMembers gets null instead of the query.
        activity.filterMembers(!StringUtils.isNotEmpty(query) ? null : query);
    }

    /**
     * Only the finished text matters, so the before and during hooks are empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count)
    {
    }
}
