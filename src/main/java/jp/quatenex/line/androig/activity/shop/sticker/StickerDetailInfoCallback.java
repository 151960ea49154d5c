/*
 * Stores banner package info on the detail activity only when the callback's package id matches
 * the activity's packageId, so results for other packages are dropped.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import unnamed.StickerPackInfo;

final class StickerDetailInfoCallback extends BannerCallback {
    final ShopStickerDetailActivity activity;

    StickerDetailInfoCallback(ShopStickerDetailActivity shopStickerDetailActivity) {
        this.activity = shopStickerDetailActivity;
    }

    @Override
    public final void onBanner(Long l, StickerPackInfo stickerPackInfo) {
        if (this.activity.packageId == l.longValue()) {
            this.activity.packageInfo = stickerPackInfo;
        }
    }
}
