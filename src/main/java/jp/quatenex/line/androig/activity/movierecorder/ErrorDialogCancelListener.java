package jp.quatenex.line.androig.activity.movierecorder;

import android.content.DialogInterface;

/**
 * The camera error dialog cancelled: the screen closes as with its button.
 */
final class ErrorDialogCancelListener implements DialogInterface.OnCancelListener
{
    final CameraActivity activity;

    ErrorDialogCancelListener(CameraActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        CameraActivity.clearErrorDialog(activity);
        activity.finish();
    }
}
