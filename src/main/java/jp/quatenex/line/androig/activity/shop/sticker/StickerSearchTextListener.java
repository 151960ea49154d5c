/*
 * Restarts the sticker search whenever the query text changes, first resetting the offset to 0,
 * hiding results and clearing the adapter. An empty query shows the progress view, clears the box
 * and posts the delayed search. Any other text shows the loading view and calls search(false) at
 * once.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import jp.quatenex.line.androig.customview.SearchListener;

import unnamed.StringUtils;

final class StickerSearchTextListener implements SearchListener
{
    final ShopStickerSearchActivity activity;

    StickerSearchTextListener(ShopStickerSearchActivity shopStickerSearchActivity)
    {
        this.activity = shopStickerSearchActivity;
    }

    @Override
    public final void onSearchTextChanged(String s)
    {
        this.activity.offset = 0;
        this.activity.hideResults();
        this.activity.adapter.clear();
        if (StringUtils.isEmpty(s))
        {
            this.activity.progressView.setVisibility(0);
            this.activity.loadingView.setVisibility(8);
            this.activity.searchBox.clearQuery();
            this.activity.handler.post(this.activity.delayedSearch);
            return;
        } else
        {
            this.activity.progressView.setVisibility(8);
            this.activity.loadingView.setVisibility(0);
            this.activity.search(false);
            return;
        }
    }
}
