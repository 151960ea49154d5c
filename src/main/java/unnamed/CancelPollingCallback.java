package unnamed;

import android.util.Log;

/**
 * Answers a long-polling cancel request: once the server replied, the caller's handler gets the
 * reply. pendingCount is how many requests were pending when the cancel went out.
 */
final class CancelPollingCallback implements HeaderCallbackApi {

    private final LongPollingConnection connection;
    private final int pendingCount;
    private final ResponseCallback completionHandler;

    CancelPollingCallback(LongPollingConnection connection, int pendingCount, ResponseCallback completionHandler) {
        this.connection = connection;
        this.pendingCount = pendingCount;
        this.completionHandler = completionHandler;
    }

    @Override
    public final void onResult(HttpConnection request, HttpResult result) {
        Log.d("LongPolling", "cancel polling answered, pending=" + pendingCount);
        if (completionHandler != null) {
            completionHandler.onResponse(request, result);
        }
    }
}
