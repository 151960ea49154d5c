/*
 * Loads the coin balance from PaymentManager on whichever thread runs it, then posts the outcome
 * to the UI thread. On success the balance goes to showPresentInfo, and on failure an error dialog
 * is shown only when showErrors is set.
 */
package jp.quatenex.line.androig.activity.shop;

import jp.quatenex.line.androig.model.CoinBalance;

import unnamed.PaymentManager;

final class ShopDetailLoadRunnable implements Runnable
{
    final ShopDetailActivity activity;

    final boolean showErrors;

    ShopDetailLoadRunnable(ShopDetailActivity activity, boolean showErrors)
    {
        this.activity = activity;
        this.showErrors = showErrors;
    }

    @Override
    public final void run()
    {
        try
        {
            CoinBalance balance = PaymentManager.getInstance().loadGooglePayment();
            activity.runOnUiThread(new ShopDetailSuccessRunnable(this, balance));
        }
        catch (Exception e)
        {
            // With showErrors false, a failed load is silent and the screen gets no update from
            // this runnable.
            if (showErrors)
            {
                activity.runOnUiThread(new ShopDetailErrorRunnable(this, e));
            }
        }
    }
}
