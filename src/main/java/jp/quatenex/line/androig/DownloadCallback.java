/*
 * Receives the outcome of one download: progress, a ready file path, completion or a failure.
 */
package jp.quatenex.line.androig;

import jp.quatenex.line.androig.obs.FailureReason;

public interface DownloadCallback
{
    void onComplete();
    void onProgress(long current, long total);
    void onFileReady(String path);
    void onError(FailureReason err);
}
