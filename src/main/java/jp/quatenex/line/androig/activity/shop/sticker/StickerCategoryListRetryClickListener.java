/*
 * Retries a failed category load from the inline error view: the progress view is shown, the error
 * view hidden, and the activity loads the category again.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

final class StickerCategoryListRetryClickListener implements View.OnClickListener {
    final ShopStickerCategoryListActivity activity;

    StickerCategoryListRetryClickListener(ShopStickerCategoryListActivity shopStickerCategoryListActivity) {
        this.activity = shopStickerCategoryListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.progressView.setVisibility(0);
        this.activity.errorView.setVisibility(8);
        this.activity.loadCategory();
    }
}
