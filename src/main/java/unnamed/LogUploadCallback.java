package unnamed;

import android.util.Log;

/**
 * Hears the answer to a call log upload. The upload is best effort, so only a failed status is
 * logged.
 */
final class LogUploadCallback implements HeaderCallbackApi {
    final CallServiceImpl service;

    LogUploadCallback(CallServiceImpl service) {
        this.service = service;
    }

    @Override
    public final void onHeaders(HttpConnection connection, HttpResult result) {
        if (result != null && result.getStatusCode() != 200) {
            Log.w("CallServiceImpl", "voip log upload failed: " + result.getStatusCode());
        }
    }
}
