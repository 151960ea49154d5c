/*
 * View click handler that ignores the clicked view and passes the activity given at construction
 * to the static PaymentActivity.cancelAndFinish.
 */
package com.linecorp.linepay.activity.payment;

import android.view.View;

final class ActivityRetryClickListener implements View.OnClickListener
{
    final PaymentActivity activity;

    ActivityRetryClickListener(PaymentActivity paymentActivity)
    {
        activity = paymentActivity;
    }

    @Override
    public final void onClick(View view)
    {
        PaymentActivity.cancelAndFinish(activity);
    }
}
