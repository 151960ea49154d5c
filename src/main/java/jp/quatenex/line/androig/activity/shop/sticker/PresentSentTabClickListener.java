/*
 * Switches the gift box to the sent tab on click and logs an analytics event; setTab runs even if
 * the tab is already selected, so a repeat click reloads the list.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import unnamed.AnalyticsTracker;

final class PresentSentTabClickListener
    implements android.view.View.OnClickListener {
    final ShopStickerPresentBoxActivity activity;

    PresentSentTabClickListener(ShopStickerPresentBoxActivity shopstickerpresentboxactivity) {
        activity = shopstickerpresentboxactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.presentBoxAdapter.setTab(PresentBoxType.PRESENT_SENT);
        AnalyticsTracker.getInstance().trackEvent("stickers_settings_giftboxsent");
    }
}
