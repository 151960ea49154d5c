/*
 * Runs on the UI thread when an upload or the submission throws. It dismisses progress and passes
 * the throwable to the activity's handleError.
 */
package com.linecorp.linepay.activity.identification;

final class UploadFailureRunnable
    implements Runnable
{

    final Throwable error;
    final DocumentUploadTask task;

    UploadFailureRunnable(DocumentUploadTask documentuploadtask, Throwable throwable)
    {
        task = documentuploadtask;
        error = throwable;
    }

    @Override
    public final void run()
    {
        task.uploader.activity.dismissProgress();
        task.uploader.activity.handleError(error);
    }
}
