/*
 * Starts loading the next category page when the list is scrolled to its end and the trailing MORE
 * row is READY.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.widget.AbsListView;

final class StickerCategoryListScrollListener implements AbsListView.OnScrollListener {
    final ShopStickerCategoryListActivity activity;

    StickerCategoryListScrollListener(ShopStickerCategoryListActivity shopStickerCategoryListActivity) {
        this.activity = shopStickerCategoryListActivity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
        // The end is reached when the first visible position plus the visible count equals the
        // total, e.g. 15 + 5 == 20. Setting LOADING first keeps further scroll events from
        // starting a second load.
        if (i3 > 0 && i3 == i + i2) {
            ShopSticker shopSticker = this.activity.adapter.getSticker(this.activity.adapter.getCount() - 1);
            if (shopSticker != null && shopSticker.type == StickerItemType.MORE && shopSticker.getStatus() == LoadState.READY) {
                shopSticker.setStatus(LoadState.LOADING);
                absListView.invalidateViews();
                this.activity.loadCategory();
            }
        }
    }
}
