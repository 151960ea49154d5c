/*
 * Error listener that shows dialog 508 for any service error except NOT_AVAILABLE_SESSION. That
 * code and every non-service exception go to showError instead.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.ErrorCode;
import unnamed.RegistrationErrorListener;
import unnamed.ServiceException;

final class PinRetryErrorCallback
    implements RegistrationErrorListener
{
    final InputPinActivity activity;

    PinRetryErrorCallback(InputPinActivity inputpinactivity)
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
