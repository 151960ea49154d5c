/*
 * Runs on the UI thread after the back-side image fails to upload. It hides the progress display
 * and then shows the shared error dialog.
 */
package com.linecorp.linepay.activity.identification;

import com.linecorp.linepay.DialogId;

final class BackDocumentErrorRunnable
    implements Runnable
{

    final DocumentUploadTask task;

    BackDocumentErrorRunnable(DocumentUploadTask documentuploadtask)
    {
        task = documentuploadtask;
    }

    @Override
    public final void run()
    {
        task.uploader.activity.dismissProgress();
        task.uploader.activity.showPayDialog(DialogId.DIALOG_ERROR);
    }
}
