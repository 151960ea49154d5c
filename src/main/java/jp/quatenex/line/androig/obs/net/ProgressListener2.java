package jp.quatenex.line.androig.obs.net;

/**
 * Follows a transfer: bytes done of the total (total is -1 when unknown), and the end.
 */
public interface ProgressListener2 {

    void onProgress(long transferred, long total);

    default void onComplete() {
    }
}
