package jp.quatenex.linealbum.android.upload;

import jp.quatenex.line.androig.obs.net.ProgressListener2;

/**
 * Told each time a photo of an upload job is done.
 */
public interface UploadProgressListener extends ProgressListener2 {

    /** uploaded of total photos of job jobId are done. */
    default void onProgress(int jobId, int total, int uploaded) {
    }

    /** Bytes sent of the photo being uploaded; listeners that count whole photos ignore it. */
    @Override
    default void onProgress(long transferred, long total) {
    }
}
