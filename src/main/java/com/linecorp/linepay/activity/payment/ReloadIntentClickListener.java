/*
 * Dialog click handler that restarts the non-subscriber payment screen on a new intent.
 */
package com.linecorp.linepay.activity.payment;

import android.content.DialogInterface;
import android.content.Intent;

final class ReloadIntentClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final NonSubscriberPaymentActivity activity;
    final Intent intent;

    ReloadIntentClickListener(NonSubscriberPaymentActivity nonsubscriberpaymentactivity, Intent intent1)
    {
        activity = nonsubscriberpaymentactivity;
        intent = intent1;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // The new intent is installed before the reset, the loading view and the two activity
        // calls, so all of them run against the replacement intent rather than the one the screen
        // started with.
        activity.setIntent(intent);
        activity.resetContent();
        NonSubscriberPaymentActivity.access$2500(activity);
        activity.showLoadingView();
        NonSubscriberPaymentActivity.access$2600(activity);
    }
}
