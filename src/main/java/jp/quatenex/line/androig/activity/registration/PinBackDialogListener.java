/*
 * Handles the confirm button of the back dialog on the PIN screen. It either returns to the caller
 * or restarts registration, depending on SNS mode.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;
import android.content.Intent;

final class PinBackDialogListener implements DialogInterface.OnClickListener
{
    final InputPinActivity activity;

    PinBackDialogListener(InputPinActivity inputpinactivity)
    {
        super();
        activity = inputpinactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // In SNS mode the screen closes with RESULT_OK (-1) and an empty intent. Otherwise the PIN
        // timers are stopped first and then registration restarts.
        if(activity.registration.isSnsEnabled())
        {
            Intent intent = new Intent();
            activity.setResult(-1, intent);
            activity.finish();
            return;
        } else
        {
            activity.stopPinTimers();
            activity.restartRegistration();
            return;
        }
    }
}
