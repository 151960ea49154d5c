/*
 * Switches the main shop screen to the popular tab. Unlike the new and event tabs, nothing is
 * marked as viewed.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

//TabのPOPULARをクリックした場合
final class PopularTabClickListener implements View.OnClickListener {

    final ShopStickerMainActivity activity;
    PopularTabClickListener(ShopStickerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.selectTab(StickerListType.SHOP_POPULAR);
    }
}
