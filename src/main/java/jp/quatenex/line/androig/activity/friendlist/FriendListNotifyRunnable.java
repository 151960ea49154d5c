/*
 * Publishes a chat notification count to the main header. It is skipped when the list adapter is
 * gone or the host activity is finishing.
 */
package jp.quatenex.line.androig.activity.friendlist;

final class FriendListNotifyRunnable implements Runnable
{
    final BackgroundRefreshRunnable owner;
    /**
     * Count fixed when the runnable is built.
     */
    final int totalQuerySize;

    FriendListNotifyRunnable(BackgroundRefreshRunnable owner, int totalQuerySize)
    {
        this.owner = owner;
        this.totalQuerySize = totalQuerySize;
    }

    @Override
    public final void run()
    {
        if(owner.activity.listAdapter != null && !owner.activity.hostActivity.isFinishing())
            jp.quatenex.line.androig.activity.main.MainHeaderController.getInstance().setChatNotiCount(totalQuerySize);
    }
}
