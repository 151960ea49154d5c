/*
 * Forwards the recommendation-ready signal to the download activity, so it records recommendation
 * views once that content is ready.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

final class StickerDownloadActivityListener
    implements OnRecommendReadyListener
{
    final ShopStickerDownloadActivity activity;

    StickerDownloadActivityListener(ShopStickerDownloadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onReady()
    {
        activity.trackRecommendView();
    }
}
