/*
 * Starts the friend-list fetch after cancelling, with interruption, any task it still holds, so
 * only the new request runs. The callback's handler is set to FriendFilterHandler, so results are
 * filtered before they reach onSuccess.
 */
package jp.quatenex.line.androig.activity.addfriend;

import jp.quatenex.line.androig.util.ThreadPools;

public final class FriendListLoader {
    private FriendListTask friendListTask;
    private SearchKeywordTask searchTask;
    private FetchPagedFriendsTask pagedTask;
    private FetchIdsTask plainListTask;
    private BannerTask bannerTask;

    public final void loadFriends(ResultCallback callback) {
        if (this.friendListTask != null) {
            if (!this.friendListTask.isCancelled()) {
                this.friendListTask.cancel(true);
            }
            this.friendListTask = null;
        }
        if (this.searchTask != null) {
            if (!this.searchTask.isCancelled()) {
                this.searchTask.cancel(true);
            }
            this.searchTask = null;
        }
        if (this.pagedTask != null) {
            if (!this.pagedTask.isCancelled()) {
                this.pagedTask.cancel(true);
            }
            this.pagedTask = null;
        }
        if (this.plainListTask != null) {
            if (!this.plainListTask.isCancelled()) {
                this.plainListTask.cancel(true);
            }
            this.plainListTask = null;
        }
        if (this.bannerTask != null) {
            if (!this.bannerTask.isCancelled()) {
                this.bannerTask.cancel(true);
            }
            this.bannerTask = null;
        }
        // A null callback is replaced by a plain ResultCallback whose hooks do nothing, so the
        // fetch still runs.
        if (callback == null) {
            callback = new ResultCallback();
        }
        // Any handler the caller had set is replaced here.
        callback.handler = new FriendFilterHandler(this);
        this.friendListTask = new FriendListTask(this, callback);
        this.friendListTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }
}
