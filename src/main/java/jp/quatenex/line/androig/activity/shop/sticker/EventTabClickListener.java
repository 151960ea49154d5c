/*
 * Handles a tap on the event tab. It marks event listings as viewed and then switches the main
 * screen to the event list.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import unnamed.ListingType;
import unnamed.StickerDownloader;

//TabのEVENTをクリックした場合
final class EventTabClickListener implements View.OnClickListener {

    final ShopStickerMainActivity activity;
    EventTabClickListener(ShopStickerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // This runs before selectTab, so the event listing counts as viewed before its list loads.
        StickerDownloader.getInstance().markViewed(ListingType.EVENT);
        this.activity.selectTab(StickerListType.SHOP_EVENT);
    }
}
