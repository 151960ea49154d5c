/*
 * On a successful fetch, builds a PAYMENT pay flow from the request's reference and the returned
 * settings. It then starts the auth screen for result with request code 3298, with the flow key
 * added as an intent extra. A failed fetch does nothing, and no dialog is dismissed here.
 */
package com.linecorp.linepay.activity.payment;

import android.content.Intent;
import android.os.Handler;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.util.PayFlowUtil;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.AccountSettingsData;
import unnamed.PaymentAccountInfo;
import unnamed.PayFlowType;
import unnamed.TransactionInfo;

final class PaymentResultCallback extends AsyncTaskCallback
{
    final PaymentActivity activity;
    final TransactionInfo request;

    @Override
    public final void onComplete(boolean success,
        Object result, Throwable error)
    {
        AccountSettingsData settings = (AccountSettingsData) result;

        if (success)
        {
            PaymentAccountInfo accountInfo =
                PayFlowUtil.createPayFlow(PayFlowType.PAYMENT,
                    request.getReference(), settings);

            Intent intent = IntentFactory.createAuthIntent(activity, settings.settings,
                request, activity.requestOptions, false);

            // putFlowKeyExtra returns the intent to launch, so its result replaces the one built
            // just above.
            intent = PayFlowUtil.putFlowKeyExtra(intent, accountInfo.getKey());

            activity.startActivityForResult(intent, 3298);
        }
    }

    PaymentResultCallback(PaymentActivity activity, Handler handler,
        TransactionInfo transactionInfo)
    {
        super(handler);
        this.activity = activity;
        request = transactionInfo;
    }
}
