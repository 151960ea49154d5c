/*
 * Once a sticker is loaded, a click shows download progress and opens the purchase dialog with
 * true.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

final class PurchaseRetryClickListener implements View.OnClickListener
{
    final ShopStickerDetailActivity activity;

    PurchaseRetryClickListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        if (activity.sticker != null)
        {
            activity.showDownloadProgress();
            // Differs from PurchaseStickerClickListener only in passing true.
            activity.showPurchaseDialog(true);
        }
    }
}
