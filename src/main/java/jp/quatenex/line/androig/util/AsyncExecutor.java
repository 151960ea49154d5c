package jp.quatenex.line.androig.util;

import android.os.AsyncTask;

/**
 * Starts a background task on the shared pool; same as {@link TaskExecutor}.
 */
public final class AsyncExecutor {

    private AsyncExecutor() {
    }

    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        TaskExecutor.execute(task, params);
    }
}
