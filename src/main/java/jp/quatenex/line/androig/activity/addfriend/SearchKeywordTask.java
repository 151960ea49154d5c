/*
 * Background task that searches channel members by keyword for the current region. It delivers the
 * list, or null on failure, to a ResultCallback on the UI thread.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.os.AsyncTask;

import java.util.List;

import jp.quatenex.line.androig.util.DateUtil;
import unnamed.ChannelMemberList;
import unnamed.RequestException;
import unnamed.ServiceException;
import unnamed.ServiceGateway;

final class SearchKeywordTask extends AsyncTask<String, Void, List<ChannelMemberList>> {
    private ResultCallback callback;
    private boolean cancelled;

    @Override
    protected final List<ChannelMemberList> doInBackground(String... params) {
        return fetchByKeyword(params);
    }

    @Override
    protected final void onPostExecute(List<ChannelMemberList> result) {
        super.onPostExecute(result);
        // Nothing is delivered while the cancelled flag is set.
        if (callback != null && !cancelled) {
            callback.onSuccess((Object) result);
        }
    }

    private List<ChannelMemberList> fetchByKeyword(String... params) {
        // The keyword is the first execute argument.
        String keyword = ((String[]) params)[0];
        try {
            // On failure with a callback present, the exception is stored on its handler, which
            // must be a NullCheckHandler; the task then returns null.
            return ServiceGateway.getInstance().getMembers(DateUtil.getRegion(), keyword, cancelled ? callback : null);
        } catch (ServiceException e) {
            if (callback != null) {
                ((NullCheckHandler) callback.handler).error = e;
            }
            e.printStackTrace();
            return null;
        } catch (RequestException e) {
            if (callback != null) {
                ((NullCheckHandler) callback.handler).error = e;
            }
            e.printStackTrace();
            return null;
        }
    }
}
