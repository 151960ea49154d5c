package com.linecorp.linepay.activity.payment;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.Account;

/**
 * Stores the result as cardInfo only on success. The balance row is redrawn because it is
 * built from cardInfo.
 */
final class CreditCardInfoCallback extends AsyncTaskCallback
{
    final PaymentActivity activity;

    @Override
    public final void onComplete(boolean success,
        Object result, Throwable error)
    {
        Account cardInfo = (Account) result;
        activity.dismissDialog();

        if (success && activity.payFragment != null &&
                !activity.isFinishingOrDestroyed())
        {
            activity.payFragment.cardInfo = cardInfo;
            activity.payFragment.refreshBalanceView();
        }
    }

    CreditCardInfoCallback(PaymentActivity paymentActivity,
        Handler handler)
    {
        super(handler);
        activity = paymentActivity;
    }
}
