/*
 * Error listener that applies the same rule as PinRetryErrorCallback. Service errors other than
 * NOT_AVAILABLE_SESSION show dialog 508, and that code or any other exception goes to showError.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.ErrorCode;
import unnamed.RegistrationErrorListener;
import unnamed.ServiceException;

final class PinSessionErrorCallback
    implements RegistrationErrorListener
{
    final InputPinActivity activity;

    PinSessionErrorCallback(InputPinActivity inputpinactivity)
    {
        super();
        activity = inputpinactivity;
    }

    @Override
    public final void onError(Exception exception)
    {
        if((exception instanceof ServiceException) && ((ServiceException)exception).code != ErrorCode.NOT_AVAILABLE_SESSION)
            activity.showErrorDialog(508);
        else
            activity.showError(exception);
    }
}
