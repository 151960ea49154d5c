/*
 * Completes the bank fragment's asynchronous auth request through the given handler. It always
 * hides progress first. On success it opens the confirm dialog with the returned
 * PaymentAuthenticationInfo, and on failure it shows the error.
 */
package com.linecorp.linepay.activity.password;

import android.os.Handler;

import unnamed.PaymentAuthenticationInfo;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class BankResultCallback extends AsyncTaskCallback
{
    final AdditionalAuthBankFragment fragment;

    BankResultCallback(AdditionalAuthBankFragment additionalauthbankfragment, Handler handler)
    {
        super(handler);
        fragment = additionalauthbankfragment;
    }

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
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
