package jp.quatenex.linealbum.android.upload;

/**
 * Told each time a photo of an upload job is done.
 */
public interface UploadProgressListener {

    /** uploaded of total photos of job jobId are done. */
    default void onProgress(int jobId, int total, int uploaded) {
    }
}
