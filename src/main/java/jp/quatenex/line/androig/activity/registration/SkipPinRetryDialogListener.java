/*
 * Dialog button handler that repeats the skip-PIN request; the skip-PIN error handler attaches it
 * to MESSAGE_DEFINED_ERROR dialogs.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class SkipPinRetryDialogListener implements DialogInterface.OnClickListener
{
    final SkipPinActivity activity;

    SkipPinRetryDialogListener(SkipPinActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.requestSkipPin();
    }
}
