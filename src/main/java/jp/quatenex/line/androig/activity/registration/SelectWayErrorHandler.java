/*
 * Error handler for the way-selection screen that maps a failure to a registration dialog id.
 * Service exceptions are mapped by their error code, and all other failures by exception type.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.ErrorCode;
import unnamed.RegistrationErrorListener;
import unnamed.ServiceException;
import unnamed.TException;

final class SelectWayErrorHandler implements RegistrationErrorListener
{
    final SelectRegsiteringWayActivity activity;

    SelectWayErrorHandler(SelectRegsiteringWayActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onError(Exception exception)
    {
        SelectRegsiteringWayActivity activity = this.activity;
        // ServiceException is tested before TException, so it wins if one type extends the
        // other.
        if (exception instanceof ServiceException) {
                // Only NOT_AVAILABLE_SESSION gets dialog 513; every other service code shares 912.
                if (((ServiceException) exception).code == ErrorCode.NOT_AVAILABLE_SESSION) {
                    activity.showRegistrationDialog(513);
                } else {
                    activity.showRegistrationDialog(912);
                }
        } else if (exception instanceof TException) {
            // A TException that is not a ServiceException gets 911.
            activity.showRegistrationDialog(911);
        } else {
            // Anything else gets 910, including a null exception, because instanceof is false for
            // null.
            activity.showRegistrationDialog(910);
        }
    }
}
