package com.linecorp.linepay.activity.identification;

import com.linecorp.linepay.DialogId;

/**
 * Front upload failed. Progress is hidden and the generic error dialog is shown.
 */
final class FrontDocumentErrorRunnable
    implements Runnable
{

    final DocumentUploadTask task;

    FrontDocumentErrorRunnable(DocumentUploadTask documentuploadtask)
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
