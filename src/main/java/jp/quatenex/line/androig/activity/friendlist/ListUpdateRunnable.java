/*
 * Runnable that inserts a loaded page of items into FriendListPagedAdapter at a position and then
 * refreshes the list view.
 */
package jp.quatenex.line.androig.activity.friendlist;

import java.util.List;

final class ListUpdateRunnable
    implements Runnable
{
    final FriendListPagedAdapter owner;

    final List items;

    final int position;

    ListUpdateRunnable(FriendListPagedAdapter owner, List items, int position)
    {
        this.owner = owner;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void run()
    {
        this.owner.appendItems(this.items, this.position);
        // notifyDataSetChanged must follow appendItems so that the list redraws with the new rows.
        this.owner.baseAdapter.notifyDataSetChanged();
    }
}
