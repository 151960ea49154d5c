/*
 * Runnable whose only action is to hide the detail screen's sticker preview, so the hide can be
 * posted to a handler.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

final class StickerDetailRefreshRunnable
    implements Runnable
{

    final ShopStickerDetailActivity activity;

    StickerDetailRefreshRunnable(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        activity.hidePreview();
    }
}
