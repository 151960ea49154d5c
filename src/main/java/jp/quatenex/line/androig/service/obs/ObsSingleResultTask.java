package jp.quatenex.line.androig.service.obs;

import android.os.Handler;
import android.os.Looper;

/**
 * Receives the one result of a storage request on a handler's thread (the main thread when no
 * handler is given). {@link #asResultCallback()} is what the request reports to.
 */
public abstract class ObsSingleResultTask {

    private final Handler handler;

    protected ObsSingleResultTask(Handler handler) {
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    protected abstract void onSuccess(Object result);

    protected abstract void onError(Throwable error);

    /** A callback that hands the request's outcome to this task on its handler. */
    public final <T> ResultCallback<T> asResultCallback() {
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(final T result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ObsSingleResultTask.this.onSuccess(result);
                    }
                });
            }

            @Override
            public void onFailure(final Throwable error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onError(error);
                    }
                });
            }
        };
    }
}
