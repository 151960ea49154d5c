/*
 * Dialog click handler for a payment screen: any button press gets the bridge singleton and shows
 * its notice, and any exception thrown on the way is caught and discarded so the click never
 * fails.
 */
package com.linecorp.linepay.activity.payment;

import android.content.DialogInterface;

import unnamed.LineAppBridge;

final class ClearSessionClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final NonSubscriberPaymentActivity activity;

    ClearSessionClickListener(NonSubscriberPaymentActivity nonsubscriberpaymentactivity)
    {
        activity = nonsubscriberpaymentactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        try
        {
            LineAppBridge.getInstance();
            LineAppBridge.showNotice();
        }
        catch (Exception exception) { }
    }
}
