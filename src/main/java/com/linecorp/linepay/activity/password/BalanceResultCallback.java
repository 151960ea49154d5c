/*
 * Handles the balance fragment's asynchronous auth request. Progress is hidden first in every
 * case. On success the returned PaymentAuthenticationInfo goes to the activity's confirm dialog,
 * and on failure the throwable goes to showError.
 */
package com.linecorp.linepay.activity.password;

import android.os.Handler;

import unnamed.PaymentAuthenticationInfo;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class BalanceResultCallback extends AsyncTaskCallback
{
    final AdditionalAuthBalanceFragment fragment;

    BalanceResultCallback(AdditionalAuthBalanceFragment additionalauthbalancefragment, Handler handler)
    {
        super(handler);
        fragment = additionalauthbalancefragment;
    }

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        // The result is cast before the flag is checked, but only the success branch uses it.
        PaymentAuthenticationInfo paymentauthenticationinfo = (PaymentAuthenticationInfo)obj;
        fragment.activity.hideProgress();
        if (flag)
        {
            fragment.activity.showConfirmDialog(paymentauthenticationinfo);
            return;
        } else
        {
            fragment.activity.showError(throwable);
            return;
        }
    }
}
