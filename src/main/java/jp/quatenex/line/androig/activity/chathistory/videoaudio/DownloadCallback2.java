package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import unnamed.Downloader2;

/**
 * Receives the outcome of one media download (voice, video). The running request is kept so
 * the download can be cancelled; a download that completes after a cancel is handed to
 * {@link #onDiscard} instead of {@link #onSuccess}.
 */
abstract class DownloadCallback2 {

    private volatile Downloader2<?, ?> request;

    private volatile boolean cancelled;

    /** The request being downloaded; a cancel that came first stops it at once. */
    void setRequest(Downloader2<?, ?> request) {
        this.request = request;
        if (cancelled && request != null) {
            request.cancel();
        }
    }

    /** Stops the download; its file, should it still arrive, is discarded. */
    void cancel() {
        cancelled = true;
        Downloader2<?, ?> pending = request;
        if (pending != null) {
            pending.cancel();
        }
    }

    /** Cancels whatever is still running (the player is going away). */
    void cleanup() {
        cancel();
    }

    boolean isCancelled() {
        return cancelled;
    }

    public abstract void onProgress(long downloaded, long total);

    /** The file is downloaded to {@code filePath}. */
    protected void onComplete(String filePath) {
        if (cancelled) {
            onDiscard(filePath);
        } else {
            onSuccess(filePath);
        }
    }

    /** The download completed and is still wanted. */
    protected void onSuccess(String filePath) {
    }

    protected abstract void onFailure(Exception exception);

    /** The media cannot be downloaded as a file here; the player streams it instead. */
    protected void onStart(String id) {
    }

    /** The download completed after a cancel: the file is not wanted. */
    protected void onDiscard(String filePath) {
    }
}
