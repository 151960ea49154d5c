/*
 * Once a sticker is loaded, a click shows download progress and opens the purchase dialog with
 * false.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

final class PurchaseStickerClickListener implements View.OnClickListener
{
    final ShopStickerDetailActivity activity;

    PurchaseStickerClickListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // With no sticker, nothing happens: no progress and no dialog.
        if (activity.sticker != null)
        {
            activity.showDownloadProgress();
            activity.showPurchaseDialog(false);
        }
    }
}
