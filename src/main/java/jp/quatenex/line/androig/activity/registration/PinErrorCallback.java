/*
 * Error listener that hands any exception from a registration call straight to the PIN screen's
 * showError, with no filtering by type or code.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationErrorListener;

final class PinErrorCallback
    implements RegistrationErrorListener
{
    final InputPinActivity activity;

    PinErrorCallback(InputPinActivity inputpinactivity)
    {
        super();
        activity = inputpinactivity;
    }

    @Override
    public final void onError(Exception exception)
    {
        activity.showError(exception);
    }
}
