package jp.quatenex.line.androig.activity.shake;

import android.content.DialogInterface;

/**
 * The location search timed out and the user wants to try again: a new search starts.
 */
final class SecondDialogPositiveListener implements DialogInterface.OnClickListener
{
    final ShakeActivity activity;

    SecondDialogPositiveListener(ShakeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.resetShake();
        activity.onShakeDetected();
    }
}
