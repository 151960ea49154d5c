/*
 * Follows the photo upload. Progress updates the activity's progress dialog on the UI thread.
 * Completion closes that dialog and then either sends the request with the uploaded oid or shows
 * an error.
 */
package com.linecorp.linepay.activity.transfer;

import java.io.IOException;

import unnamed.UploadListener;

/**
 * Shows the photo upload in the progress dialog, then sends the request with the uploaded
 * object id.
 */
final class PhotoUploadCallback implements UploadListener
{
    final TransferActivity activity;

    PhotoUploadCallback(TransferActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onProgress(final long sent, final long total)
    {
        // A total of zero or less is ignored, which also keeps the percentage below from dividing
        // by zero.
        if (total <= 0L)
        {
            return;
        }
        activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                if (activity.progressDialog != null)
                {
                    // The percentage is computed in long before the int cast, so 512 of 2048 bytes
                    // gives 25.
                    activity.progressDialog.setProgress((int) (sent * 100L / total));
                }
            }
        });
    }

    @Override
    public final void onComplete(boolean success, String oid, String hash)
    {
        // The dialog is closed and cleared even when the screen is finishing, so it is not left
        // open.
        if (activity.progressDialog != null)
        {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
        }
        if (activity.isFinishingOrDestroyed())
        {
            return;
        }
        if (success)
        {
            activity.sendRequest(oid);
        }
        else
        {
            activity.showError(new IOException("photo upload failed"));
        }
    }
}
