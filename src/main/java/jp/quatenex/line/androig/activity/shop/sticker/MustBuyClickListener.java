package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

/**
 * The event button of a "must buy" sticker: the event is joined by buying the sticker, so the
 * purchase dialog opens (it checks the coin balance first).
 */
final class MustBuyClickListener implements View.OnClickListener
{
    final ShopStickerDetailActivity activity;

    MustBuyClickListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        if (activity.sticker != null) {
            activity.showPurchaseDialog(false);
        }
    }
}
