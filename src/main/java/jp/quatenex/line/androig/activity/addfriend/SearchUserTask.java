/*
 * Looks up a user by the given query on a background thread and reports the BuddyDetail, or the
 * failure, to an AddFriendSearchCallback.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.os.AsyncTask;

import unnamed.BuddyDetail;
import unnamed.RequestException;
import unnamed.ServiceException;
import unnamed.ServiceGateway;

final class SearchUserTask extends AsyncTask<Void, Void, BuddyDetail> {
    private Exception error;
    final AddFriendSearchController owner;
    private AddFriendSearchCallback callback;
    private String query;

    public SearchUserTask(AddFriendSearchController owner, AddFriendSearchCallback callback, String query) {
        this.owner = owner;
        this.callback = callback;
        this.query = query;
    }

    @Override
    protected final BuddyDetail doInBackground(Void... params) {
        return fetchUser();
    }

    @Override
    protected final void onPostExecute(BuddyDetail result) {
        super.onPostExecute(result);
        // AsyncTask skips onPostExecute for a task cancelled by AddFriendSearchController, so a
        // superseded search reports nothing.
        if (callback != null) {
            if (result != null) {
                callback.onResult(result);
            } else {
                // The error is null when the gateway returned null without throwing.
                callback.onFailure(error);
            }
        }
    }

    private BuddyDetail fetchUser() {
        try {
            ServiceGateway.getInstance();
            // Either request exception is kept for onFailure, and the result becomes null.
            return ServiceGateway.getAccessInfo(query);
        } catch (ServiceException e) {
            error = e;
            e.printStackTrace();
        } catch (RequestException e) {
            error = e;
            e.printStackTrace();
        }
        return null;
    }
}
