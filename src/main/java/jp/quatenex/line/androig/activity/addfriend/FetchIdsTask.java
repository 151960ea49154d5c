package jp.quatenex.line.androig.activity.addfriend;

import android.os.AsyncTask;

import java.util.List;

import unnamed.RequestException;
import unnamed.ServiceException;
import unnamed.ServiceGateway;

/**
 * Fetches contact ids. The outcome goes through callback.onSuccess, which hands it to the
 * callback's handler.
 */
final class FetchIdsTask extends AsyncTask<Void, Void, List<String>> {
    private ResultCallback callback;
    private boolean cancelled;

    @Override
    protected final List<String> doInBackground(Void... params) {
        return fetchIds();
    }

    @Override
    protected final void onPostExecute(List<String> result) {
        super.onPostExecute(result);
        // A null result is still passed as success, and the handler decides what null means.
        if (callback != null && !this.cancelled) {
            callback.onSuccess((Object) result);
        }
    }

    private List<String> fetchIds() {
        try {
            // On failure the exception is stored on callback.handler, which must be a
            // SizeCheckHandler. Another handler type throws from the catch block; with no
            // callback the error is only printed.
            return ServiceGateway.getInstance().getContactIds(this.cancelled ? callback : null);
        } catch (ServiceException e) {
            if (callback != null) {
                ((SizeCheckHandler) callback.handler).error = e;
            }
            e.printStackTrace();
            return null;
        } catch (RequestException e) {
            if (callback != null) {
                ((SizeCheckHandler) callback.handler).error = e;
            }
            e.printStackTrace();
            return null;
        }
    }
}
