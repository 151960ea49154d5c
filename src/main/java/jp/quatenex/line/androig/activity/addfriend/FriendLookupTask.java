/*
 * Fetches a buddy profile on a background thread and reports it as a RichMenu to a
 * FriendLookupCallback.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.os.AsyncTask;

import unnamed.RichMenu;
import unnamed.ServiceGateway;
import unnamed.ServiceLocator;

final class FriendLookupTask extends AsyncTask<String, Void, RichMenu> {
    final FriendLookupManager owner;
    private Exception error;
    private FriendLookupCallback callback;

    public FriendLookupTask(FriendLookupManager owner, FriendLookupCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    protected final RichMenu doInBackground(String... userIds) {
        return fetchFriend(userIds);
    }

    @Override
    protected final void onPostExecute(RichMenu result) {
        if (callback != null) {
            if (result != null) {
                callback.onSuccess(result);
            } else {
                callback.onFailure();
            }
        }
        // This takes the manager lock, as lookup does, so clearing task does not interleave with
        // starting a new lookup.
        synchronized (owner) {
            owner.task = null;
        }
    }

    private RichMenu fetchFriend(String... params) {
        try {
            // A missing or null first argument passes a null id to the profile request.
            String userId = (params == null || params[0] == null) ? null : params[0];
            ServiceGateway.getInstance();
            return RichMenu.fromDto(ServiceLocator.getBuddy().getBuddyProfile(userId));
        } catch (Exception e) {
            // Any exception gives a null result, which onPostExecute reports as onFailure without
            // the error.
            error = e;
            return null;
        }
    }
}
