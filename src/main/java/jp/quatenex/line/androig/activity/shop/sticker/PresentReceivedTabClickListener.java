/*
 * Switches the gift box to the received tab on click and logs an analytics event; setTab runs even
 * if the tab is already selected, so a repeat click reloads the list.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import unnamed.AnalyticsTracker;

final class PresentReceivedTabClickListener
    implements android.view.View.OnClickListener {
    final ShopStickerPresentBoxActivity activity;

    PresentReceivedTabClickListener(ShopStickerPresentBoxActivity shopstickerpresentboxactivity) {
        activity = shopstickerpresentboxactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.presentBoxAdapter.setTab(PresentBoxType.PRESENT_RECEIVED);
        AnalyticsTracker.getInstance().trackEvent("stickers_settings_giftboxreceived");
    }
}
