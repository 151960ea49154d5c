package jp.quatenex.line.androig.service.obs;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * A download callback whose outcome runs on a handler's thread (the main thread when no handler
 * is given): onSuccess with the message id and the file, onCancelled or onError. A task that is
 * also an {@link ObsProgressListener} gets progress directly on the download's thread.
 */
public abstract class ObsTask implements DownloadCallback<Long, File> {

    private final Handler handler;

    protected ObsTask(Handler handler) {
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    protected final Handler getHandler() {
        return handler;
    }

    protected abstract void onCancelled();

    protected abstract void onSuccess(Object key, Object result);

    protected abstract void onError(Throwable error);

    @Override
    public final void onDownloadProgress(Long key, long bytesDone, long bytesTotal) {
        if (this instanceof ObsProgressListener) {
            ((ObsProgressListener<?>) this).onProgress(bytesDone, bytesTotal);
        }
    }

    @Override
    public final void onDownloadComplete(final Long key, final File result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(key, result);
            }
        });
    }

    @Override
    public final void onDownloadCancelled(Long key) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onCancelled();
            }
        });
    }

    @Override
    public final void onDownloadError(Long key, final Throwable error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onError(error);
            }
        });
    }
}
