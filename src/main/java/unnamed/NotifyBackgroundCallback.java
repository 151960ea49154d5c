package unnamed;

import android.util.Log;

/**
 * Hears the reply to the background-notify request that onNetworkChanged sends. Polling was
 * already started before the request went out, so a failed reply is only logged.
 */
final class NotifyBackgroundCallback implements HeaderCallbackApi {

    private final LongPollingConnection connection;

    NotifyBackgroundCallback(LongPollingConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void onResult(HttpConnection request, HttpResult result) {
        if (result == null || !result.isSuccessful()) {
            Log.w("LongPolling", "background notify failed: "
                    + (result == null ? "no result" : result.getStatusCode() + " " + result.getError()));
        }
    }
}
