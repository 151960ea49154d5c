package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import unnamed.StickerSectionKey;

final class StickerBaseListReloadClickListener implements View.OnClickListener {
    final ShopStickerBaseListActivity activity;

    StickerBaseListReloadClickListener(ShopStickerBaseListActivity shopStickerBaseListActivity) {
        this.activity = shopStickerBaseListActivity;
    }

    @Override
    public final void onClick(View view) {
        // The error view is hidden (GONE) before the DEFAULT section request is posted again.
        this.activity.errorView.setVisibility(8);
        this.activity.getEventBus().post(StickerSectionKey.DEFAULT);
    }
}
