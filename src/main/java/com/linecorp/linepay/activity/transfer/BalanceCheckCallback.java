/*
 * Holds the amount, target and request id captured when the balance check started. When the check
 * completes it opens the transfer screen prefilled with them. Only the success flag matters: the
 * check's result is never read.
 */
package com.linecorp.linepay.activity.transfer;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * After the balance check, opens the transfer screen for the requested amount, answering the
 * request requestId. Its result comes back with request code 100.
 */
final class BalanceCheckCallback extends AsyncTaskCallback
{
    final TransferDetailActivity activity;
    final String amount;
    final String targetMid;
    final String requestId;

    BalanceCheckCallback(TransferDetailActivity activity, Handler handler, String amount, String targetMid, String requestId)
    {
        super(handler);
        this.activity = activity;
        this.amount = amount;
        this.targetMid = targetMid;
        this.requestId = requestId;
    }

    @Override
    public final void onComplete(boolean success, Object result, Throwable error)
    {
        if (activity.isFinishingOrDestroyed())
        {
            return;
        }
        // The dialog is dismissed before either branch, so it never stays over the error or the
        // next screen.
        activity.dismissBlockingDialog();
        if (!success)
        {
            activity.handleError(error);
            return;
        }
        // fromChatId is read when the check completes, not when this callback is built. The amount
        // is passed as the string it was captured as.
        activity.startActivityForResult(TransferActivity.newTransferIntentFromString(activity, targetMid, amount, activity.fromChatId, requestId), 100);
    }
}
