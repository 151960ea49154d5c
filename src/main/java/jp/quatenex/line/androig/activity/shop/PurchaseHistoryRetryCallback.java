/*
 * Load-more hook for the purchase-history adapter. Each load-more request goes through the
 * activity's retryLoad, which acts only while the loading flag is true.
 */
package jp.quatenex.line.androig.activity.shop;

final class PurchaseHistoryRetryCallback extends ShopLoadMoreCallback
{

    final ShopPurchaseHistoryAcitivty activity;

    PurchaseHistoryRetryCallback(ShopPurchaseHistoryAcitivty shopPurchaseHistoryAcitivty)
    {
        super();
        activity = shopPurchaseHistoryAcitivty;
    }

    @Override
    public final void onLoadMore()
    {
        activity.retryLoad();
    }
}
