/*
 * Dialog button handler that ignores which button was pressed and passes its activity to
 * PaymentActivity.cancelAndFinish, the same call ActivityRetryClickListener makes for a view tap.
 */
package com.linecorp.linepay.activity.payment;

import android.content.DialogInterface;

final class RetryDialogClickListener implements DialogInterface.OnClickListener
{
    final PaymentActivity activity;

    RetryDialogClickListener(PaymentActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        PaymentActivity.cancelAndFinish(activity);
    }
}
