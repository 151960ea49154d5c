package jp.quatenex.line.androig.customview;

import android.view.View;

import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerDetailActivity;

/**
 * The download prompt of a default package that is not downloaded yet: opens the package's shop
 * page, where it is downloaded. The button's tag is the package id.
 */
final class DownloadButtonClickListener implements View.OnClickListener {
    final StickerGridView owner;

    DownloadButtonClickListener(StickerGridView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof Long) {
            owner.getContext().startActivity(ShopStickerDetailActivity.createIntent(owner.getContext(), ((Long) tag).longValue()));
        }
    }
}
