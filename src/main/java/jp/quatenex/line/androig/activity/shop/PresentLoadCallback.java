/*
 * Handles the result of a present-info usage-history request. On success it takes the coin balance
 * from the response and posts it, with this callback, to the activity's UI thread in a runnable.
 * Errors are dropped.
 */
package jp.quatenex.line.androig.activity.shop;

import jp.quatenex.line.androig.model.CoinBalance;
import jp.quatenex.line.androig.model.PresentResponse;

import unnamed.PaymentCallback;

final class PresentLoadCallback extends PaymentCallback
{

    final ShopDetailActivity activity;

    PresentLoadCallback(ShopDetailActivity activity)
    {
        super();
        this.activity = activity;
    }

    
    
    @Override
    protected final void onSuccess(Object obj)
    {
        PresentResponse response = (PresentResponse)obj;
        CoinBalance coinBalance = response.coinBalance;
        activity.runOnUiThread(new ShopModelUpdateRunnable(this, coinBalance));
    }

    @Override
    protected final void onError(Throwable throwable)
    {
        // failures are ignored
    }
}
