/*
 * Adapts ObsClient's progress reports to the task's UploadListener. Each report is forwarded
 * directly on the uploading thread, not posted to mainHandler, so listeners must handle calls off
 * the main thread.
 */
package unnamed;

import jp.quatenex.line.androig.obs.net.ProgressListener2;

final class UploadProgressListener implements ProgressListener2 {
    final ImageUploadTask task;

    UploadProgressListener(ImageUploadTask task) {
        this.task = task;
    }

    @Override
    public final void onProgress(long progress, long total) {
        this.task.listener.onProgress(progress, total);
    }
}
