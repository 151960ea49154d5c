/*
 * Switches the main shop screen to the category tab when the tab is tapped.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

//Tabのcategoryをクリックした場合
final class CategoryTabClickListener implements View.OnClickListener {


    final ShopStickerMainActivity activity;
    CategoryTabClickListener(ShopStickerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.selectTab(StickerListType.SHOP_CATEGORY);
    }
}
