/*
 * Runnable that inserts an error row into FriendListPagedAdapter at a position and then redraws
 * the list.
 */
package jp.quatenex.line.androig.activity.friendlist;

final class RefreshRunnable
    implements Runnable
{
    final FriendListPagedAdapter owner;

    final int position;

    RefreshRunnable(FriendListPagedAdapter owner, int position)
    {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run()
    {
        this.owner.addErrorItem(this.position);
        this.owner.baseAdapter.notifyDataSetChanged();
    }
}
