package jp.quatenex.line.androig.obs.service;

/**
 * One download in the {@link DownloadService} queue: what it loads (its key and the image
 * request doing the work), its content type for the metrics, and its progress and state.
 * Two jobs with the same key are the same download.
 */
public class DownloadJob {

    private final String key;

    final String contentType;

    /** The image loading request carrying out the download (released when it is done). */
    final Object drawableRequest;

    /** An interrupted download goes back to the queue instead of failing. */
    final boolean resumable;

    volatile boolean queued;

    volatile boolean cancelled;

    volatile boolean finished;

    volatile long transferredBytes;

    volatile long totalBytes;

    public DownloadJob(String key, String contentType, Object drawableRequest, boolean resumable) {
        this.key = key;
        this.contentType = contentType;
        this.drawableRequest = drawableRequest;
        this.resumable = resumable;
    }

    public String getKey() {
        return key;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public long getTransferredBytes() {
        return transferredBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    /** Called once the download ended (successfully or not); nothing by default. */
    protected void onFinished() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DownloadJob && key != null && key.equals(((DownloadJob) other).key);
    }

    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }
}
