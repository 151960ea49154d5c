/*
 * Retry handler for sticker search: a click shows the loading view, hides the error view, then
 * calls search(true) on the activity, in that order.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

final class StickerSearchResetClickListener
    implements android.view.View.OnClickListener
{

    final ShopStickerSearchActivity activity;

    StickerSearchResetClickListener(ShopStickerSearchActivity shopstickersearchactivity)
    {
        activity = shopstickersearchactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.loadingView.setVisibility(0);
        activity.retryErrorView.setVisibility(8);
        activity.search(true);
    }
}
