/*
 * Completion listener whose onComplete does nothing. Passing it lets a registration call finish
 * without any follow-up on the PIN screen.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationCompleteListener;

final class PinEmptySuccessCallback
    implements RegistrationCompleteListener
{
    final InputPinActivity activity;

    PinEmptySuccessCallback(InputPinActivity inputpinactivity)
    {
        super();
        activity = inputpinactivity;
    }

    @Override
    public final void onComplete()
    {
    }
}
