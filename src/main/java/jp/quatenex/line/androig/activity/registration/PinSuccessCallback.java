/*
 * Completion listener that starts TTS playback, stops the PIN timers and re-enables PIN input, in
 * that order, when a registration call succeeds.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationCompleteListener;

final class PinSuccessCallback
    implements RegistrationCompleteListener
{
    final InputPinActivity activity;

    PinSuccessCallback(InputPinActivity inputpinactivity)
    {
        super();
        activity = inputpinactivity;
    }

    @Override
    public final void onComplete()
    {
        activity.startTtsPlayback();
        activity.stopPinTimers();
        activity.enablePinInput();
    }
}
