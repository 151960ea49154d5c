/*
 * Closes the recorder screen when the camera error dialog's button is pressed, after clearing the
 * activity's hold on that dialog.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.content.DialogInterface;

/**
 * The camera error dialog's button: the screen closes.
 */
final class ErrorDialogOkListener implements DialogInterface.OnClickListener
{
    final CameraActivity activity;

    ErrorDialogOkListener(CameraActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // These are the same two steps, in the same order, as when the dialog is cancelled
        // instead.
        CameraActivity.clearErrorDialog(activity);
        activity.finish();
    }
}
