/*
 * Error handler for the skip-PIN request. It logs the failure first, then shows a registration
 * dialog chosen by service error code or, failing that, by exception type.
 */
package jp.quatenex.line.androig.activity.registration;

import android.util.Log;

import jp.quatenex.line.androig.util.ErrorDialogs;
import unnamed.ErrorCode;
import unnamed.RegistrationErrorListener;
import unnamed.ServiceException;
import unnamed.TException;

final class SkipPinErrorHandler implements RegistrationErrorListener
{
    final SkipPinActivity activity;
    
    SkipPinErrorHandler(SkipPinActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onError(Exception exception)
    {
        Log.e("SkipPinActivity", "Error occured in verifyDevice", exception);
        SkipPinActivity activity = this.activity;
        if (exception instanceof ServiceException) {
            ErrorCode errorCode = ((ServiceException) exception).code;
            if (errorCode == ErrorCode.NOT_AVAILABLE_SESSION) {
                // Only NOT_AVAILABLE_SESSION gets dialog 513.
                activity.showRegistrationDialog(513);
            } else if (errorCode == ErrorCode.MESSAGE_DEFINED_ERROR) {
                // The exception goes to the shared error dialog helper together with a retry
                // listener, so the dialog's button calls the skip request again.
                ErrorDialogs.show(activity, exception, new SkipPinRetryDialogListener(activity));
            } else {
                // Other service codes get 509.
                activity.showRegistrationDialog(509);
            }
        } else if (exception instanceof TException) {
            // A TException gets 911, and anything else, null included, gets 910.
            activity.showRegistrationDialog(911);
        } else {
            activity.showRegistrationDialog(910);
        }
    }
}
