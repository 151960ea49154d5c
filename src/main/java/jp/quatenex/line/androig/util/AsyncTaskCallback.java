package jp.quatenex.line.androig.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Receives the outcome of a background task: success, the result (null on failure) and the error
 * (null on success). A task reports through {@link #onResult}, which moves the report to the
 * handler's thread (the UI thread for an activity) and there calls {@link #onComplete}.
 * Subclasses override one of the handler methods; each default passes the report on to the
 * next one (onComplete, onCompleted, onLoadResult, onTaskResult), so whichever one a subclass
 * overrides receives it. A subclass that overrides onResult itself takes the report on the
 * task's thread.
 */
public abstract class AsyncTaskCallback<T> {

    private final Handler handler;

    protected AsyncTaskCallback(Handler handler) {
        this.handler = handler;
    }

    protected AsyncTaskCallback(Activity activity) {
        this(new Handler(Looper.getMainLooper()));
    }

    protected AsyncTaskCallback() {
        this((Handler) null);
    }

    public final Handler getHandler() {
        return handler;
    }

    /** The task's report; delivered to onComplete on the handler's thread. */
    public void onResult(final boolean success, final T result, final Throwable error) {
        if (handler == null || handler.getLooper() == Looper.myLooper()) {
            onComplete(success, result, error);
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                onComplete(success, result, error);
            }
        });
    }

    public void onComplete(boolean success, T result, Throwable error) {
        onCompleted(success, result, error);
    }

    public void onCompleted(boolean success, T result, Throwable error) {
        onLoadResult(success, result, error);
    }

    public void onLoadResult(boolean success, T result, Throwable error) {
        onTaskResult(success, result, error);
    }

    public void onTaskResult(boolean success, T result, Throwable error) {
    }
}
