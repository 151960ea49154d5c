/*
 * A failure closes the progress dialog, shows the error and leaves pointInfo as it was; a success
 * closes the dialog, stores the data and checks the payment state again.
 */
package com.linecorp.linepay.activity.payment;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.PaySessionData;

/**
 * Receives the session data with the user's points and shows them on the point row.
 */
final class PaymentInfoCallback extends AsyncTaskCallback<PaySessionData>
{
    final PaymentPayFragment fragment;

    PaymentInfoCallback(PaymentPayFragment fragment, Handler handler)
    {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(boolean success, PaySessionData result, Throwable error)
    {
        fragment.paymentActivity.dismissDialog();
        if (!success)
        {
            fragment.paymentActivity.showError(error);
            return;
        }
        fragment.pointInfo = result;
        // The point view may be missing; the amount already typed is passed back unchanged.
        if (fragment.pointView != null && result != null)
        {
            fragment.pointView.setPoint(result.pointBalance, fragment.pointView.getPointAmount());
        }
        // Runs even when result is null or there is no point view.
        fragment.updatePaymentState(fragment.optionGroup);
    }
}
