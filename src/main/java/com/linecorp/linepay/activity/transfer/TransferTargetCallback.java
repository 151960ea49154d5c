/*
 * Handles the lookup of the target's phone number. A closed screen does nothing. Otherwise the
 * blocking dialog is dismissed and either the confirm dialog opens for the target with the
 * returned number or the error is shown.
 */
package com.linecorp.linepay.activity.transfer;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * The target's phone number (CTN) arrived: asks the user to confirm the transfer to it.
 */
final class TransferTargetCallback extends AsyncTaskCallback
{
    final TransferActivity activity;
    final String target;

    TransferTargetCallback(TransferActivity activity, Handler handler, String target)
    {
        super(handler);
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onComplete(boolean success, Object result, Throwable error)
    {
        if (activity.isFinishingOrDestroyed())
        {
            return;
        }
        activity.dismissBlockingDialog();
        if (success)
        {
            // The result is cast to String, so a successful lookup must deliver the number as a
            // String. The middle argument is passed as null.
            activity.showTransferConfirmDialog(target, null, (String) result);
        }
        else
        {
            activity.showError(error);
        }
    }
}
