/*
 * A download's timing and size are collected through callbacks and reported in the debug log.
 * onDownloadStarted stamps the start and clears the end time and failure flag. onProgress keeps
 * the latest byte counts, and onDownloaded or onDownloadFailed stamps the end and logs. Every
 * public member is synchronized on the tracker, so callbacks from different threads read and write
 * the fields under one lock.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.io.File;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * Follows one timeline image load: when its download started and ended, how many bytes came, and
 * whether it failed; the outcome is logged once when the download ends.
 */
public final class ImageLoadTracker {

    private static final String TAG = "ImageLoadTracker";

    private ImageLoadRequest request;
    private ImageLoadResult result;
    private String url;
    /**
     * -1 marks a time not yet stamped; getElapsedMillis checks for it.
     */
    private long startedAt = -1L;
    private long endedAt = -1L;
    private long bytes;
    private long totalBytes;
    private boolean failed;

    public synchronized void setRequest(ImageLoadRequest request) {
        this.request = request;
    }

    public synchronized void setResult(ImageLoadResult result) {
        this.result = result;
    }

    public synchronized void onDownloadStarted(String url) {
        this.url = url;
        this.startedAt = SystemClock.elapsedRealtime();
        // Clearing the end time and failure flag lets a retry start fresh instead of carrying the
        // earlier attempt's outcome.
        this.endedAt = -1L;
        this.failed = false;
    }

    public synchronized void onProgress(ProgressInfo progress) {
        this.bytes = progress.getCurrent();
        this.totalBytes = progress.getTotal();
    }

    public synchronized void onDownloaded(File file) {
        this.endedAt = SystemClock.elapsedRealtime();
        if (file != null) {
            // The saved file's length replaces the last progress count, so the log shows what
            // actually arrived.
            this.bytes = file.length();
        }
        report();
    }

    public synchronized void onDownloadFailed(String url) {
        this.url = url;
        this.endedAt = SystemClock.elapsedRealtime();
        this.failed = true;
        report();
    }

    /** Download time in ms, or -1 while it has not both started and ended. */
    public synchronized long getElapsedMillis() {
        // Example: a start at 1000 and an end at 1250 give 250; before either end callback it is
        // -1.
        return this.startedAt < 0 || this.endedAt < 0 ? -1L : this.endedAt - this.startedAt;
    }

    public synchronized boolean isFailed() {
        return this.failed;
    }

    public synchronized ImageLoadResult getResult() {
        return this.result;
    }

    public synchronized ImageLoadRequest getRequest() {
        return this.request;
    }

    /**
     * report runs only from synchronized callers, so it reads the fields under the tracker's lock.
     */
    private void report() {
        // The message is built only when debug logging is on, e.g. "loaded <url> in 250 ms,
        // 4096/8192 bytes"; the total is left out when it is 0 or less.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, (this.failed ? "failed " : "loaded ") + this.url + " in " + getElapsedMillis() + " ms, "
                    + this.bytes + (this.totalBytes > 0 ? "/" + this.totalBytes : "") + " bytes");
        }
    }
}
