package com.linecorp.linepay.activity.payment;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * The card payment request was sent. Its outcome arrives later through onAuthResult; only a
 * failure to send is handled here: the waiting ends and the error is shown.
 */
final class OneTimePaymentCallback extends AsyncTaskCallback
{
    final NonSubcriberPayFragment fragment;

    OneTimePaymentCallback(NonSubcriberPayFragment fragment, Handler handler)
    {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(boolean success, Object result, Throwable error)
    {
        if (success || fragment.activity == null || fragment.activity.isFinishingOrDestroyed())
        {
            return;
        }
        fragment.pendingRequestId = null;
        fragment.activity.stopWaiting();
        fragment.activity.dismissDialog();
        fragment.agreementView.setAgreementsEnabled(false);
        fragment.handlePaymentError(error);
    }
}
