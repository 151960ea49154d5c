/*
 * Scroll listener for the download screen that asks the activity to record recommendation views on
 * every scroll event.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import jp.quatenex.line.androig.customview.ScrollListener;

final class StickerDownloadScrollListener
    implements ScrollListener
{
    final ShopStickerDownloadActivity activity;

    StickerDownloadScrollListener(ShopStickerDownloadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onScroll()
    {
        activity.trackRecommendView();
    }
}
