/*
 * Decodes broadcasts built by OBSBroadcastManager into typed callbacks for subclasses to
 * implement. The action ordinal picks one of four branches: download finished, upload finished,
 * download progress or upload progress. In the two finished branches a result-code ordinal then
 * picks success, cancel or failure. The target URL is passed as the first argument of every
 * callback, and registering with OBSBroadcastManager.FILTER matches the action string the sender
 * uses.
 */
package jp.quatenex.line.androig.obs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class OBSBroadcastManager$OBSBroadcastReceiver extends BroadcastReceiver {
    protected abstract void onDownloadCanceled(String str);

    protected abstract void onDownloadProgress(String str, long j, long j2);

    protected abstract void onDownloadSuccess(String str, String str2);

    protected abstract void onDownloadFailed(String str, FailureReason failureReason);

    protected abstract void onUploadSuccess(String str);

    protected abstract void onUploadCanceled(String str);

    protected abstract void onUploadFailed(String str);

    protected abstract void onUploadProgress(String str);

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception here, including a bad ordinal, ends handling with no further callback and is logged.
        try {
            // getStringExtra returns null when the extra is absent, and that null still reaches
            // the callback.
            String str = intent.getStringExtra("targetUrl");
            // With the current enum order, an action of 0 selects FINISH_DOWNLOAD and 3 selects
            // REQUEST_UPLOAD_PROGRESS; an absent extra defaults to -1 and throws here.
            BroadcastAction action = BroadcastAction.values()[intent.getIntExtra("action", -1)];
            // Some extras are read but not passed on to the callbacks.
            switch (action) {
                case FINISH_DOWNLOAD:
                    // The result code defaults to -1 as well, so a finish broadcast without it
                    // ends in the catch block before any callback runs.
                    switch (ResultCode.values()[intent.getIntExtra("resultCode", -1)]) {
                        case SUCCESS:
                            intent.getParcelableExtra("downloadedData");
                            onDownloadSuccess(str, intent.getStringExtra("downloadedPath"));
                            return;
                        case CANCELED:
                            onDownloadCanceled(str);
                            return;
                        case FAILED:
                            // Unlike the other ordinals, a missing failedReason defaults to 0, so
                            // it falls back to the first FailureReason constant instead of
                            // throwing.
                            onDownloadFailed(str, FailureReason.values()[intent.getIntExtra("failedReason", 0)]);
                            return;
                        default:
                            return;
                    }
                case FINISH_UPLOAD:
                    switch (ResultCode.values()[intent.getIntExtra("resultCode", -1)]) {
                        case SUCCESS:
                            onUploadSuccess(str);
                            return;
                        case CANCELED:
                            onUploadCanceled(str);
                            return;
                        case FAILED:
                            FailureReason.values();
                            intent.getIntExtra("failedReason", 0);
                            onUploadFailed(str);
                            return;
                        default:
                            return;
                    }
                case REQUEST_DOWNLOAD_PROGRESS:
                    ProgressStatus.values();
                    intent.getIntExtra("progressStatus", -1);
                    // progress and size arrive as -1 when the sender left them out.
                    onDownloadProgress(str, intent.getLongExtra("progress", -1L), intent.getLongExtra("size", -1L));
                    return;
                case REQUEST_UPLOAD_PROGRESS:
                    ProgressStatus.values();
                    intent.getIntExtra("progressStatus", -1);
                    intent.getLongExtra("progress", -1L);
                    intent.getLongExtra("size", -1L);
                    onUploadProgress(str);
                    return;
                default:
                    new StringBuilder("unknown action. action = ").append(action);
                    return;
            }
        } catch (Exception e) {
            Log.w("OBSBroadcastReceiver", "failed to handle broadcast", e);
        }
    }
}
