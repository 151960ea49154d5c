/*
 * Handles the confirmation details from the ATM charge authentication. On success it shows them
 * and marks the activity to finish when done. On failure it reports the error through a dialog
 * whose click is handled by AtmRetryListener.
 */
package com.linecorp.linepay.activity.charge;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.ChargeConfirmInfo;

final class AtmInfoCallback extends AsyncTaskCallback
{
    AtmInfoCallback(ChargeController chargecontroller, Handler handler)
    {
        super(handler);
        owner = chargecontroller;
    }

    final ChargeController owner;

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        obj = (ChargeConfirmInfo)obj;
        // The progress indicator is dismissed before branching, so it closes on both success and
        // failure.
        owner.activity.dismissProgress();
        if(flag)
        {
            owner.activity.setConfirmInfo(((ChargeConfirmInfo) (obj)));
            owner.activity.finishOnDone = true;
            return;
        } else
        {
            // The throwable is handed to the listener, so the dialog click can decide what to do
            // based on the error type.
            owner.activity.handleError(throwable, new AtmRetryListener(this, throwable));
            return;
        }
    }
}
