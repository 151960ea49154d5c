package jp.quatenex.line.androig.util;

import android.os.AsyncTask;

/**
 * Starts the app's short background tasks on the shared pool (not the serial default of
 * AsyncTask).
 */
public final class TaskExecutor {

    private TaskExecutor() {
    }

    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(ThreadPools.getExecutor(), params);
    }
}
