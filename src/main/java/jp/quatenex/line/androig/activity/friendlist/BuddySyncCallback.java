/*
 * Does the same forwarding as BuddyLoadCallback, but for the BuddyResultCallback interface.
 * Success hands the list to the adapter's onPageLoaded and errors go to onPageError, both with the
 * key and type fixed at construction.
 */
package jp.quatenex.line.androig.activity.friendlist;

import java.util.List;

import jp.quatenex.line.androig.service.buddy.BuddyResultCallback;

import unnamed.BuddyContact;

final class BuddySyncCallback
    implements BuddyResultCallback
{
    final FriendListPagedAdapter owner;

    final String key;

    final int type;

    BuddySyncCallback(FriendListPagedAdapter owner, String key, int type)
    {
        this.owner = owner;
        this.key = key;
        this.type = type;
    }

    @Override
    public final void onError()
    {
        owner.onPageError(key, type);
    }

    @Override
    public final void onSuccess(List<BuddyContact> list)
    {
        owner.onPageLoaded(key, type, list);
    }
}
