/*
 * Dialog button handler that sends the PIN again, choosing the channel from the method recorded in
 * the session's last PIN-sent info.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

import unnamed.VerificationMethod;

final class PinMethodDialogListener implements DialogInterface.OnClickListener
{
    final InputPinActivity activity;

    PinMethodDialogListener(InputPinActivity inputpinactivity)
    {
        super();
        activity = inputpinactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        VerificationMethod method = activity.registration.getPinSentInfo().method;
        // TTS resends through resendPin, and every other method falls back to sendSmsPin. A null
        // method throws NullPointerException from the enum switch.
        switch(method)
        {
        case PIN_VIA_TTS:
            activity.resendPin();
            break;

        default:
            activity.sendSmsPin();
            break;
        }
    }
}
