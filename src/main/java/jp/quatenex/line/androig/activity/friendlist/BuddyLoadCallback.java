/*
 * Forwards the outcome of one timed buddy page request to FriendListPagedAdapter. Success goes to
 * onPageLoaded and errors go to onPageError, both tagged with the key and type captured when the
 * request was made.
 */
package jp.quatenex.line.androig.activity.friendlist;

import java.util.List;

import jp.quatenex.line.androig.service.buddy.BuddyTimedResultCallback;

import unnamed.BuddyContact;

final class BuddyLoadCallback
    implements BuddyTimedResultCallback
{
    final FriendListPagedAdapter owner;

    final String key;

    final int type;

    BuddyLoadCallback(FriendListPagedAdapter owner, String key, int type)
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
