/*
 * Applies a finished background refresh. The adapter is updated with the owner's reloadGroups
 * flag, the view is refreshed, and the friend count is sent to the main header.
 */
package jp.quatenex.line.androig.activity.friendlist;

final class FriendListRefreshRunnable implements Runnable
{
    final BackgroundRefreshRunnable owner;
    final int totalQuerySize;

    FriendListRefreshRunnable(BackgroundRefreshRunnable owner, int totalQuerySize)
    {
        this.owner = owner;
        this.totalQuerySize = totalQuerySize;
    }

    @Override
    public final void run()
    {
        // Skipped when the adapter is gone or the host activity is finishing.
        if(owner.activity.listAdapter != null && !owner.activity.hostActivity.isFinishing())
        {
            owner.activity.listAdapter.update(owner.reloadGroups);
            owner.activity.refresh();
            jp.quatenex.line.androig.activity.main.MainHeaderController.getInstance().setFriendCount(totalQuerySize);
        }
    }
}
