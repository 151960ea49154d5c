/*
 * Retry button handler for either the main shop screen or the search screen. The constructor used
 * sets exactly one of the two activity fields, and onClick branches on which one is set.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

// Retryが押された場合
final class RetryClickListener implements View.OnClickListener {

    final ShopStickerMainActivity activity;
    final ShopStickerSearchActivity searchActivity;
    /**
     * On the main screen, a retry reloads the current page and shows the loading view.
     */
    RetryClickListener(ShopStickerMainActivity activity) {
        this.activity = activity;
        this.searchActivity = null;
    }

    /** On the search screen's error view: runs the current search again at once. */
    RetryClickListener(ShopStickerSearchActivity searchActivity) {
        this.activity = null;
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onClick(View v) {
        // The search path is checked first, and the main-screen path runs only when no search
        // activity was given.
        if (this.searchActivity != null) {
            v.setVisibility(View.GONE);
            this.searchActivity.search(true);
            return;
        }
        // Shows the loading view and hides the error view before loadPage, so the error page is
        // not left on screen during the retry.
        this.activity.loadingView.setVisibility(View.VISIBLE);
        this.activity.errorView.setVisibility(View.GONE);
        this.activity.loadPage();
    }
}
