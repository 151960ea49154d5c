/*
 * Dialog button handler that clears the activity's transactionMismatch flag and then calls
 * LineAppBridge.showNotice, swallowing any exception the bridge throws.
 */
package com.linecorp.linepay.activity.payment;

import android.content.DialogInterface;

import unnamed.LineAppBridge;

final class DialogDismissClickListener implements DialogInterface.OnClickListener
{
    final PaymentActivity activity;

    DialogDismissClickListener(PaymentActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // The flag is cleared before the bridge call, so it is reset even when showNotice throws.
        activity.transactionMismatch = false;

        try
        {
            LineAppBridge.getInstance();
            LineAppBridge.showNotice();
        }
        catch (Exception e)
        {
            return;
        }
    }
}
