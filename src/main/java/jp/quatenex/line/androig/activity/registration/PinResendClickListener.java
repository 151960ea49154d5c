/*
 * Resend-code button handler. It records the analytics event, then sends the PIN again based on
 * the method used last.
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;
import unnamed.VerificationMethod;

final class PinResendClickListener
    implements android.view.View.OnClickListener
{
    final InputPinActivity activity;

    PinResendClickListener(InputPinActivity inputpinactivity)
    {
        super();
        activity = inputpinactivity;
    }

    @Override
    public final void onClick(View view)
    {
        AnalyticsTracker.getInstance().track(GaEvent.REGISTRATION_VERIFICATION_RESENDCODE);
        VerificationMethod method = activity.registration.getPinSentInfo().method;
        // SMS and TTS both go through resendPin, and any other method uses sendCallMePin. A null
        // method throws NullPointerException from the enum switch.
        switch(method)
        {
        case PIN_VIA_SMS:
        case PIN_VIA_TTS:
            activity.resendPin();
            break;

        default:
            activity.sendCallMePin();
            break;
        }
    }
}
