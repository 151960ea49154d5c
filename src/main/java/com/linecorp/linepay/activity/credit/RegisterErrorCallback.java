/*
 * Error path of registerCard. It returns early if the activity is finishing or destroyed, and it
 * ignores success. A failure dismisses the blocking dialog and stops waiting. The restart error
 * code opens a non-cancelable dialog whose button ends the screen through RestartDialogListener.
 * Any other error re-enables submit and shows the error.
 */
package com.linecorp.linepay.activity.credit;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.ErrorCode;
import unnamed.PayException;

final class RegisterErrorCallback extends AsyncTaskCallback
{
    final RegisterCreditCardActivity activity;

    RegisterErrorCallback(RegisterCreditCardActivity activity1, Handler handler)
    {
        super(handler);
        activity = activity1;
    }

    @Override
    public final void onComplete(boolean success, Object data, Throwable error)
    {
        if(activity.isFinishingOrDestroyed())
            return;
        if(!success)
        {
            activity.dismissBlockingDialog();
            activity.stopWaitingForResult();
            if((error instanceof PayException) && ((PayException)error).errorCode == ErrorCode.GENERAL_USER_ERROR_RESTART)
                activity.showErrorDialog(error, new RestartDialogListener(this)).setCancelable(false);
            else
            {
                activity.submitButton.setEnabled(true);
                activity.showError(error);
            }
        }
    }
}
