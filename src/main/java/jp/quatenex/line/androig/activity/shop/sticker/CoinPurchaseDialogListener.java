/*
 * Dialog button handler that sends the user to coin purchase, carrying the activity's present
 * info, and expects a result back.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.coin.CoinPurchaseActivity;

final class CoinPurchaseDialogListener implements DialogInterface.OnClickListener
{
    final ShopStickerDetailActivity activity;

    CoinPurchaseDialogListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        // The handler does not check which button fired, so any button it is set on opens the coin
        // screen. The result comes back under request code 2.
        activity.startActivityForResult(CoinPurchaseActivity.createIntent(activity.context, activity.presentInfo), 2);
    }
}
