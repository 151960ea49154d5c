/*
 * Runs on the UI thread after the form is submitted. It hides progress and shows a dialog that
 * back presses cannot cancel; its only button runs ExitToMainClickListener for this activity.
 */
package com.linecorp.linepay.activity.identification;

import unnamed.AlertDialogBuilder;

final class UploadSuccessRunnable
    implements Runnable
{

    final DocumentUploadTask task;

    UploadSuccessRunnable(DocumentUploadTask documentuploadtask)
    {
        task = documentuploadtask;
    }

    @Override
    public final void run()
    {
        task.uploader.activity.dismissProgress();
        UploadDocumentsActivity uploaddocumentsactivity = task.uploader.activity;
        (new AlertDialogBuilder(uploaddocumentsactivity)).setTitle(2131167774).setMessage(2131167775).setPositiveButton(2131166507, new ExitToMainClickListener(uploaddocumentsactivity)).setCancelable(false).show();
    }
}
