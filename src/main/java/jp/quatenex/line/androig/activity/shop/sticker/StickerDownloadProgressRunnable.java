/*
 * Posted by the progress listener with runOnUiThread to pass the latest byte value to the
 * activity's download-size text.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

final class StickerDownloadProgressRunnable
    implements Runnable
{

    final StickerDownloadProgressListener parent;
    final long progress;

    StickerDownloadProgressRunnable(StickerDownloadProgressListener listener, long progress)
    {
        parent = listener;
        this.progress = progress;
    }

    @Override
    public final void run()
    {
        parent.activity.setDownloadSizeText(progress);
    }
}
