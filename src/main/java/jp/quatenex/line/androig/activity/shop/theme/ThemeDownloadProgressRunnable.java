/*
 * UI-thread step that forwards one progress event to the download activity's updateProgress, with
 * false as the first argument.
 */
package jp.quatenex.line.androig.activity.shop.theme;

final class ThemeDownloadProgressRunnable implements Runnable {

    final ThemeDownloadActivityListener parent;
    final float progress;
    /**
     * Holds the speed value passed in by ThemeDownloadActivityListener.onProgress.
     */
    final long bytes;

    ThemeDownloadProgressRunnable(final ThemeDownloadActivityListener parent, final float progress, final long bytes) {
        this.parent = parent;
        this.progress = progress;
        this.bytes = bytes;
    }

    @Override
    public final void run() {
        parent.activity.updateProgress(false, progress, bytes);
    }

}
