/*
 * Retry button handler. It shows the blocking progress dialog, then asks the service
 * asynchronously for the available auth methods. InvalidAppCallback dismisses the dialog and acts
 * on the result using the clicked view's context.
 */
package com.linecorp.linepay.activity.common;

import android.content.Context;
import android.view.View;

import com.linecorp.linepay.DialogId;

import unnamed.AsyncServiceApi;

final class RetryClickListener implements View.OnClickListener
{
    final PayAppInvalidActivity activity;

    RetryClickListener(PayAppInvalidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PayAppInvalidActivity activity = this.activity;
        Context context = view.getContext();
        activity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        AsyncServiceApi.getPaymentAvailableAuth(new InvalidAppCallback(this.activity, this.activity.handler, context));
    }
}
