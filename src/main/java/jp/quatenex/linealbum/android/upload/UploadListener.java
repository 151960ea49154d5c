package jp.quatenex.linealbum.android.upload;

/**
 * Told about the album upload queue: jobs added, begun, progressing, completed or failed. Every
 * callback does nothing unless overridden.
 */
public interface UploadListener extends UploadStateListener, UploadProgressListener {

    /** A job was added to the queue. */
    default void onUploadAdded() {
    }

    /** The queue started working. */
    default void onQueueStarted() {
    }

    default void onUploadBegin(int jobId) {
    }

    /** Progress of a job in percent. */
    default void onProgress(int jobId, int percent) {
    }

    default void onUploadCompleted(int jobId) {
    }

    default void onUploadFailed(int jobId) {
    }

    /** A message about a job (code: one of UploadManager.MESSAGE_ constants). */
    default void onMessage(int jobId, int code, String message) {
    }

    /** A job advanced (its state after the change). */
    default void onUploadProgress(UploadState.State state) {
    }

    /** All photos of the job for this album are in the album. */
    default void onUploadFinished(long albumId) {
    }

    /** The job for this album was canceled. */
    default void onUploadCanceled(long albumId) {
    }

    /** The upload state after any change (an UploadState). */
    default void onUploadResult(Object result) {
    }

    /** Photos of a job uploaded so far: completed of total. */
    default void onCompletedCountChanged(int jobId, int total, int completed) {
    }

    /** The queue ran dry: no job is waiting or running. */
    default void onQueueFinished() {
    }

    /** A job was taken off the list (cancelled). */
    default void onUploadDeleted(int jobId) {
    }
}
