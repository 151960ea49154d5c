/*
 * Click handler for the purchase-history retry error view. It shows the empty placeholder again,
 * hides the error view and requests the current page anew, leaving pageIndex unchanged.
 */
package jp.quatenex.line.androig.activity.shop;

import android.view.View;

final class PurchaseHistoryRetryClickListener
    implements View.OnClickListener
{

    final ShopPurchaseHistoryAcitivty activity;

    PurchaseHistoryRetryClickListener(ShopPurchaseHistoryAcitivty shopPurchaseHistoryAcitivty)
    {
        activity = shopPurchaseHistoryAcitivty;
    }

    public final void onClick(View view)
    {
        activity.emptyView.setVisibility(View.VISIBLE);
        activity.retryErrorView.setVisibility(View.GONE);
        activity.requestPage();
    }
}
