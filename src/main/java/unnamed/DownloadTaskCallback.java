package unnamed;

import jp.quatenex.line.androig.obs.net.ProgressListener2;

/**
 * Hands a file download's progress to the task that owns it, as bytes done and total.
 */
final class DownloadTaskCallback implements DownloadOptions {

    private static final int BUFFER_SIZE = 8192;

    private final ProgressListener2 task;

    DownloadTaskCallback(ProgressListener2 task) {
        this.task = task;
    }

    @Override
    public void onProgress(ProgressInfo progress) {
        this.task.onProgress(progress.getCurrent(), progress.getTotal());
    }

    @Override
    public int getBufferSize() {
        return BUFFER_SIZE;
    }
}
