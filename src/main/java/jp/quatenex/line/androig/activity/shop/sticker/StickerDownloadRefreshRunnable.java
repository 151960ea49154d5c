/*
 * Posted by the progress listener after a result is recorded, so the activity redraws its sticker
 * info on the UI thread.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

final class StickerDownloadRefreshRunnable
    implements Runnable
{

    final StickerDownloadProgressListener parent;

    StickerDownloadRefreshRunnable(StickerDownloadProgressListener listener)
    {
        parent = listener;
    }

    @Override
    public final void run()
    {
        parent.activity.showStickerInfo();
    }
}
