/*
 * Starts loading the next page of the main shop list when the user scrolls to the bottom.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.widget.AbsListView;

// 一番下までスクロールした時
final class LoadMoreScrollListener implements AbsListView.OnScrollListener {

    final ShopStickerMainActivity activity;
    LoadMoreScrollListener(ShopStickerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) { }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // This is true only when the last visible row is the last item. For example, 20 items with
        // rows 14 to 19 visible gives 14+6=20. An empty list never triggers a load.
        if (totalItemCount > 0 && totalItemCount == firstVisibleItem + visibleItemCount) {
            // 一番下までスクロールした
            ShopSticker sticker = this.activity.adapter.getItem(this.activity.adapter.getCount() - 1);
            // Only a "more" row in the READY state starts a load. Setting it to LOADING keeps
            // repeated scroll events from calling loadPage again until the state changes.
            if (sticker != null && sticker.type == StickerItemType.MORE
                    && sticker.getStatus() == LoadState.READY) {
                sticker.setStatus(LoadState.LOADING);
                // Redraws the rows so the "more" row shows its loading state at once.
                view.invalidateViews();
                this.activity.loadPage();
            }
        }
    }

}
