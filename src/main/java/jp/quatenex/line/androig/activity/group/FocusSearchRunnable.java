/*
 * Moves focus to the member search input and opens the soft keyboard for it, packaged as a
 * Runnable.
 */
package jp.quatenex.line.androig.activity.group;

import jp.quatenex.line.androig.util.HeaderHelper;

final class FocusSearchRunnable
    implements Runnable
{
    final GroupMembersActivity activity;

    FocusSearchRunnable(GroupMembersActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        // Focus is taken first so the keyboard opens for the input that now holds it.
        activity.searchInput.requestFocus();
        HeaderHelper.showKeyboard(activity.context, activity.searchInput);
    }
}
