/*
 * Handles the recommended list load: both outcomes mark emptyStateReady, a non-empty result fills
 * the adapter, shows the list and then loads buddy mids, and an empty or failed load shows the
 * empty view only when no SNS friends are listed.
 */
package jp.quatenex.line.androig.activity.addfriend;

import java.util.List;

import unnamed.AccountSession;
import unnamed.Contact3;

/**
 * おすすめリストの取得コールバック
 */
final class FriendListLoadCallback extends ResultCallback
{
    final AddfriendActivity activity;

    FriendListLoadCallback(final AddfriendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected final void onSuccess(final List<Contact3> groups)
    {
        // Set before any branch so the activity knows the load has finished, whatever its outcome.
        activity.emptyStateReady = true;

        if (groups != null && groups.size() > 0)
        {
            activity.recommendAdapter.applyGroups(groups);
            activity.showFriendList();

            BuddyNewlyReleaseManager.getInstance().loadBuddies(
                    new FriendIdListCallback(this, AccountSession.getInstance().getMid()));
        }
        else
        {
            // A null adapter counts as nothing to show; otherwise the static SNS friend count
            // decides, so 0 shows the empty view.
            if (activity.recommendAdapter == null || AddFriendListAdapter.getSnsFriendCount() == 0)
            {
                activity.showEmptyView();
            }
        }
    }

    @Override
    protected final void onFailure()
    {
        activity.emptyStateReady = true;

        if (activity.recommendAdapter == null || AddFriendListAdapter.getSnsFriendCount() == 0)
        {
            activity.showEmptyView();
        }
    }
}
