package jp.quatenex.line.androig.activity.registration;

import unnamed.ErrorCode;
import unnamed.RegistrationErrorListener;
import unnamed.NeloLogger;
import unnamed.ServiceException;
import unnamed.StringUtils;

/**
 * Error handler for a PIN submission. It clears the submitting flag and progress, then either
 * queues or retries an automatic submission or shows an error. When a region was given, it also
 * logs the failure.
 */
final class PinRequestCallback
    implements RegistrationErrorListener
{
    final InputPinActivity activity;
    final boolean autoSubmit;
    final String pin;
    final String region;

    PinRequestCallback(InputPinActivity inputpinactivity, boolean flag, String s, String s1)
    {
        super();
        activity = inputpinactivity;
        autoSubmit = flag;
        pin = s;
        region = s1;
    }

    @Override
    public final void onError(Exception exception)
    {
        // The flag is cleared first so that later submissions are not blocked after this failure.
        activity.isSubmitting.set(false);
        activity.hideProgress();
        if(autoSubmit)
        {
            // Automatic submissions never show an error. Once IVR has started, the PIN is retried
            // through submitPinIfReady. Otherwise it is parked in pendingPin with ivrPending set,
            // which PhoneStateReceiver picks up on the next idle state.
            if(activity.ivrStarted)
            {
                activity.submitPinIfReady(pin);
            } else
            {
                activity.ivrPending.set(true);
                activity.pendingPin = pin;
            }
        } else if(exception instanceof ServiceException)
        {
            // For manual submissions, MESSAGE_DEFINED_ERROR and NOT_AVAILABLE_SESSION go to
            // showError; any other service code shows dialog 509.
            ErrorCode errorcode = ((ServiceException)exception).code;
            if(errorcode == ErrorCode.MESSAGE_DEFINED_ERROR || errorcode == ErrorCode.NOT_AVAILABLE_SESSION)
                activity.showError(exception);
            else
                activity.showErrorDialog(509);
        } else
        {
            activity.showError(exception);
        }
        // Logging only happens when a region was given. Any exception from the logger is swallowed
        // so it cannot disturb the error flow above.
        if(StringUtils.isNotEmpty(region))
            try
            {
                NeloLogger.logInfo(exception, "IVR Detection", (new StringBuilder("PN=")).append(pin).append(":FR=").append(region).toString(), "InputPinActivity");
            }
            catch(Exception exception1) { }
    }
}
