/*
 * Background task that fetches the logged-in account's friend contacts for the current region,
 * handing the ResultCallback to the gateway request.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.os.AsyncTask;

import java.util.List;

import jp.quatenex.line.androig.util.DateUtil;
import unnamed.AccountSession;
import unnamed.Contact3;
import unnamed.RequestException;
import unnamed.ServiceException;
import unnamed.ServiceGateway;

final class FriendListTask extends AsyncTask<Void, Void, List<Contact3>> {
    final FriendListLoader owner;
    private final boolean notifyCallback;
    private ResultCallback callback;

    @Override
    protected final List<Contact3> doInBackground(Void... params) {
        return fetchFriends();
    }

    @Override
    protected final void onPostExecute(List<Contact3> result) {
        super.onPostExecute(result);
        if (callback != null && !this.notifyCallback) {
            callback.onSuccess((Object) result);
        }
    }

    public FriendListTask(FriendListLoader owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
        // With notifyCallback true, the gateway call receives the callback and onPostExecute does
        // not forward the result.
        this.notifyCallback = true;
    }

    private List<Contact3> fetchFriends() {
        // On failure the exception is recorded through setError on the callback's handler, which
        // must be a FriendFilterHandler; the task then returns null.
        try {
            return ServiceGateway.getInstance().getRoomMessages(DateUtil.getRegion(),
                    AccountSession.getInstance().getMid(), notifyCallback ? callback : null);
        } catch (ServiceException e) {
            ((FriendFilterHandler) callback.handler).setError(e);
            e.printStackTrace();
            return null;
        } catch (RequestException e) {
            ((FriendFilterHandler) callback.handler).setError(e);
            e.printStackTrace();
            return null;
        }
    }
}
