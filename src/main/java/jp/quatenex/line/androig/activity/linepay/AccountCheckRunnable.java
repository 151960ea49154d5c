/*
 * Worker-thread task that asks the payment service whether an account is ready, stores the answer
 * on the activity, then posts routing or error handling to the UI thread.
 */
package jp.quatenex.line.androig.activity.linepay;

import unnamed.ServiceLocator;

final class AccountCheckRunnable implements Runnable {
    final LinePayLaunchActivity activity;

    AccountCheckRunnable(LinePayLaunchActivity a)
    {
        this.activity = a;
    }

    public final void run()
    {
        try
        {
            activity.hasAccount = ServiceLocator.getPayment().isPaymentReady();
            activity.runOnUiThread(new ShowPageRunnable(this));
        }
        catch (Throwable e)
        {
            activity.runOnUiThread(new ShowErrorRunnable(this, e));
        }
    }
}
