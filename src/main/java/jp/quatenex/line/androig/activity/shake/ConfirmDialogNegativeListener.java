package jp.quatenex.line.androig.activity.shake;

import android.content.DialogInterface;

/**
 * Location is off and the user declined to turn it on: back to waiting for a shake.
 */
final class ConfirmDialogNegativeListener implements DialogInterface.OnClickListener
{
    final ShakeActivity activity;

    ConfirmDialogNegativeListener(ShakeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.showResults();
    }
}
