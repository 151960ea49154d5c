package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

// Retryが押された場合
final class RetryClickListener implements View.OnClickListener {

    final ShopStickerMainActivity activity;
    RetryClickListener(ShopStickerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Shows loading and hides the error page before reloading, so the retry shows at once.
        this.activity.loadingView.setVisibility(View.VISIBLE);
        this.activity.errorView.setVisibility(View.GONE);
        this.activity.loadPage();
    }
}
