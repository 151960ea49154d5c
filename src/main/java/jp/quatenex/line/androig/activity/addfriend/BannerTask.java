/*
 * Background task that fetches a buddy banner for the current region and hands it to a
 * ResultCallback on the UI thread. A failed request yields a null result, and the exception is
 * recorded on the callback's handler.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.os.AsyncTask;

import jp.quatenex.line.androig.AppConstants;
import jp.quatenex.line.androig.util.DateUtil;
import unnamed.AccountSession;
import unnamed.BuddyBanner;
import unnamed.RequestException;
import unnamed.ServiceException;
import unnamed.ServiceGateway;

final class BannerTask extends AsyncTask<String, Void, BuddyBanner> {
    private ResultCallback callback;
    private boolean cancelled;

    @Override
    protected final BuddyBanner doInBackground(String... params) {
        return fetchBanner(params);
    }

    @Override
    protected final void onPostExecute(BuddyBanner result) {
        super.onPostExecute(result);
        // Null results from failed requests are forwarded as well; nothing is delivered once the
        // cancelled flag is set.
        if (callback != null && !cancelled) {
            callback.onSuccess(result);
        }
    }

    private BuddyBanner fetchBanner(String... params) {
        // On either exception the callback's handler must be a NoopResultHandler, because it is
        // cast in order to store the error.
        try {
            // With no params, or a null first param, the key falls back to the logged-in account's
            // mid.
            String key = ((params == null) || (params[0] == null)) ? AccountSession.getInstance().getMid() : params[0];
            // The banner is requested at the fixed 480x126 size. The callback is passed to the
            // gateway only while the cancelled flag is set.
            BuddyBanner banner = ServiceGateway.getInstance().sendRequest(DateUtil.getRegion(), key, AppConstants.BANNER_TYPE, "480x126", cancelled ? callback : null);
            return banner;
        } catch (ServiceException e) {
            ((NoopResultHandler) callback.handler).error = e;
            e.printStackTrace();
            return null;
        } catch (RequestException e) {
            ((NoopResultHandler) callback.handler).error = e;
            e.printStackTrace();
            return null;
        }
    }
}
