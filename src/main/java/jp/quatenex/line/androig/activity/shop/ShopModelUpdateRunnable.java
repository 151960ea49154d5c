/*
 * Passes a CoinBalance to the activity held by PresentLoadCallback, calling showPresentInfo when
 * the runnable is run.
 */
package jp.quatenex.line.androig.activity.shop;

import jp.quatenex.line.androig.model.CoinBalance;

final class ShopModelUpdateRunnable implements Runnable
{
    final PresentLoadCallback owner;

    final CoinBalance model;

    ShopModelUpdateRunnable(PresentLoadCallback owner, CoinBalance model)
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
