/*
 * Receives the billing setup result for CoinPurchaseActivity, but the callback is empty, so
 * neither success nor failure changes anything here.
 */
package jp.quatenex.line.androig.activity.coin;

import unnamed.IabResult;
import unnamed.OnIabSetupFinishedListener;

final class PurchaseEventListener
    implements OnIabSetupFinishedListener
{

    final CoinPurchaseActivity activity;

    PurchaseEventListener(CoinPurchaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onIabSetupFinished(IabResult iabresult)
    {
    }
}
