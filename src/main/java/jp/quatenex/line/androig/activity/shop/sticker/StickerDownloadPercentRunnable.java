/*
 * Carries an integer from the progress listener onto the UI thread and applies it to the download
 * activity through setProgressWidth.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

final class StickerDownloadPercentRunnable
    implements Runnable
{

    final StickerDownloadProgressListener parent;
    final int percent;

    StickerDownloadPercentRunnable(StickerDownloadProgressListener listener, int percent)
    {
        parent = listener;
        this.percent = percent;
    }

    @Override
    public final void run()
    {
        parent.activity.setProgressWidth(percent);
    }
}
