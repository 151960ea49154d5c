package jp.quatenex.line.androig.activity.shake;

import android.content.DialogInterface;

/**
 * Nobody was found: back to waiting for a shake.
 */
final class NotFoundDialogListener implements DialogInterface.OnClickListener
{
    final ShakeActivity activity;

    NotFoundDialogListener(ShakeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.showResults();
    }
}
