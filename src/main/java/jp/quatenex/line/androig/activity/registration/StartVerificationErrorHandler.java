/*
 * Error handler for starting verification. It logs the failure, clears the activity's isRequesting
 * flag and shows a dialog chosen by service error code or by exception type.
 */
package jp.quatenex.line.androig.activity.registration;

import android.util.Log;

import jp.quatenex.line.androig.util.ErrorDialogs;
import unnamed.RegistrationErrorListener;
import unnamed.ServiceException;
import unnamed.TException;

final class StartVerificationErrorHandler implements RegistrationErrorListener
{
    final StartVerificationBaseActivity activity;

    StartVerificationErrorHandler(StartVerificationBaseActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onError(Exception exception)
    {
        StartVerificationBaseActivity activity = this.activity;
        Log.e("StartVerificationBaseActivity", "Error occured in startVerification", exception);
        // The flag is reset before any branch, so every kind of failure, null included, leaves it
        // false.
        activity.isRequesting = false;
        if (exception instanceof ServiceException) {
            // ILLEGAL_ARGUMENT gets dialog 511. MESSAGE_DEFINED_ERROR goes to the shared error
            // dialog helper with no listener, so its button triggers no retry. Every other code
            // gets 508.
            switch (((ServiceException) exception).code) {
                case ILLEGAL_ARGUMENT:
                    activity.showRegistrationDialog(511);
                    break;
                case MESSAGE_DEFINED_ERROR:
                    ErrorDialogs.show(activity, exception, null);
                    break;
                default:
                    activity.showRegistrationDialog(508);
                    break;
            }
        } else if (exception instanceof TException) {
            // A TException gets 911, and anything else, including a null exception, gets 910.
            activity.showRegistrationDialog(911);
        } else {
            activity.showRegistrationDialog(910);
        }
    }
}
