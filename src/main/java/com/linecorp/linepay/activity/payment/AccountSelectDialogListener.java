/*
 * Dialog button handler that stores the account id captured at construction as the activity's
 * transactionId. It then resets the payment, reloads data and shows the done button, in that
 * order.
 */
package com.linecorp.linepay.activity.payment;

import android.content.DialogInterface;
import android.view.View;

final class AccountSelectDialogListener implements DialogInterface.OnClickListener
{
    final PaymentActivity activity;
    final String accountId;

    AccountSelectDialogListener(PaymentActivity activity1, String s)
    {
        activity = activity1;
        accountId = s;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.transactionId = accountId;
        activity.resetPayment();
        activity.loadData();
        activity.doneButton.setVisibility(View.VISIBLE);
    }
}
