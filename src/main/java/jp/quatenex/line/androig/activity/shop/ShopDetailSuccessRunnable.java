/*
 * Passes a loaded CoinBalance to the detail activity's showPresentInfo on the UI thread, after
 * ShopDetailLoadRunnable has fetched it.
 */
package jp.quatenex.line.androig.activity.shop;

import jp.quatenex.line.androig.model.CoinBalance;

final class ShopDetailSuccessRunnable implements Runnable
{
    final ShopDetailLoadRunnable owner;

    final CoinBalance model;

    ShopDetailSuccessRunnable(ShopDetailLoadRunnable owner, CoinBalance model)
    {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void run()
    {
        owner.activity.showPresentInfo(model);
    }

}
