/*
 * Handles a tap on the new tab. It marks new listings as viewed and then switches the main screen
 * to the new list.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import unnamed.ListingType;
import unnamed.StickerDownloader;

// Tabのnewをクリックした場合
final class NewTabClickListener implements View.OnClickListener {

    final ShopStickerMainActivity activity;
    NewTabClickListener(ShopStickerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // This runs before selectTab, so the new listing counts as viewed before its list loads.
        StickerDownloader.getInstance().markViewed(ListingType.NEW);
        this.activity.selectTab(StickerListType.SHOP_NEW);
    }
}
