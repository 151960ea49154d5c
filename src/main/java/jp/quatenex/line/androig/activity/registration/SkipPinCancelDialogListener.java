/*
 * Dialog button handler that calls the activity's skip-PIN request on any button press, the same
 * action as the retry listener.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class SkipPinCancelDialogListener implements DialogInterface.OnClickListener
{
    final SkipPinActivity activity;

    SkipPinCancelDialogListener(SkipPinActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.requestSkipPin();
    }
}
