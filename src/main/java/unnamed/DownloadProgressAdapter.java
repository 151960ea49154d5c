package unnamed;

import jp.quatenex.line.androig.obs.net.ProgressListener2;

/**
 * Passes a download's progress on to a callback that wants it (one implementing the OBS
 * ProgressListener2); any other callback hears nothing.
 */
public final class DownloadProgressAdapter implements DownloadOptions {

    private static final int BUFFER_SIZE = 8192;

    private final Object callback;

    public DownloadProgressAdapter(Object callback) {
        this.callback = callback;
    }

    @Override
    public void onProgress(ProgressInfo progress) {
        if (this.callback instanceof ProgressListener2) {
            ((ProgressListener2) this.callback).onProgress(progress.getCurrent(), progress.getTotal());
        }
    }

    @Override
    public int getBufferSize() {
        return BUFFER_SIZE;
    }
}
