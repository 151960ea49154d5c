/*
 * Background task that fetches one page of contacts for the region, keyword and filter. It
 * delivers the list, or null on failure, to a ResultCallback on the UI thread.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.os.AsyncTask;

import java.util.List;

import jp.quatenex.line.androig.util.DateUtil;
import unnamed.Contact3;
import unnamed.RequestException;
import unnamed.ServiceException;
import unnamed.ServiceGateway;

final class FetchPagedFriendsTask extends AsyncTask<Integer, Void, List<Contact3>> {
    private ResultCallback callback;
    private String keyword;
    private boolean cancelled;
    private String filter;

    @Override
    protected final List<Contact3> doInBackground(Integer... params) {
        return fetchPage(params);
    }

    @Override
    protected final void onPostExecute(List<Contact3> result) {
        super.onPostExecute(result);
        // Nothing is delivered while the cancelled flag is set.
        if (callback != null && !cancelled) {
            callback.onSuccess((Object) result);
        }
    }

    private List<Contact3> fetchPage(Integer... params) {
        // Pages are 20 entries apart: page 0 starts at offset 0, and page 3 at offset 60.
        int pageNo = ((Integer) params[0]).intValue();
        try {
            // On failure the exception is stored on the callback's handler, which must be a
            // ListForwardingHandler for the cast to succeed; the task then returns null.
            return ServiceGateway.getInstance().getMessages(DateUtil.getRegion(), keyword, filter, pageNo * 20, cancelled ? callback : null);
        } catch (ServiceException e) {
            ((ListForwardingHandler) callback.handler).error = e;
            e.printStackTrace();
            return null;
        } catch (RequestException e) {
            ((ListForwardingHandler) callback.handler).error = e;
            e.printStackTrace();
            return null;
        }
    }
}
