/*
 * Runs as an AsyncJob whose onPostExecute hands the result straight to onResult.
 */
package unnamed;

import android.content.Context;

/**
 * Progress를 dismiss하는 역할
 */
public final class ProgressDismissTask extends AsyncJob {

    public ProgressDismissTask(Context c, JobCallback event) {
        super(c, event, (byte) 0);
    }

    @Override
    protected void onResult(Boolean result) {
        Exception exception = this.exception;
        Context context = this.context;
        // When the job failed with NotificationNoticeException and the context is a NoticeHandler,
        // only the progress dialog is dismissed and the superclass result handling is skipped.
        if (exception instanceof NotificationNoticeException && context instanceof NoticeHandler) {
            progressDialog.dismiss();
        } else {
            super.onResult(result);
        }
    }

    @Override
    protected void onPostExecute(final Boolean param) {
        onResult(param);
    }
}
