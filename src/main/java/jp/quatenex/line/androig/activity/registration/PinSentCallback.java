/*
 * Runs after a PIN has been sent. It shows a centred long toast for SMS delivery and starts TTS
 * playback when TTS is among the offered methods. It always re-enables PIN input afterwards.
 */
package jp.quatenex.line.androig.activity.registration;

import android.widget.Toast;

import java.util.List;

import unnamed.RegistrationCompleteListener;
import unnamed.VerificationMethod;

final class PinSentCallback
    implements RegistrationCompleteListener
{
    final InputPinActivity activity;
    final List methods;
    final VerificationMethod pinMethod;

    PinSentCallback(InputPinActivity inputpinactivity, VerificationMethod verificationmethod, List list)
    {
        super();
        activity = inputpinactivity;
        pinMethod = verificationmethod;
        methods = list;
    }

    @Override
    public final void onComplete()
    {
        if(pinMethod == VerificationMethod.PIN_VIA_SMS)
        {
            Toast toast = Toast.makeText(activity, 0x7f070cd1, 1);
            // Gravity 17 is Gravity.CENTER, and the duration 1 passed above is Toast.LENGTH_LONG.
            toast.setGravity(17, 0, 0);
            toast.show();
        }
        // A null methods list simply skips TTS playback; input is still re-enabled.
        if(methods != null && methods.contains(VerificationMethod.PIN_VIA_TTS))
            activity.startTtsPlayback();
        activity.enablePinInput();
    }
}
