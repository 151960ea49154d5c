package jp.quatenex.line.androig.activity.shake;

import android.content.DialogInterface;

/**
 * The location search timed out and the user gave up: back to waiting for a shake.
 */
final class SecondDialogNegativeListener implements DialogInterface.OnClickListener
{
    final ShakeActivity activity;

    SecondDialogNegativeListener(ShakeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.showResults();
    }
}
