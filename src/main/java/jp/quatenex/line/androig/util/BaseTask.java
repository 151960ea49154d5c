package jp.quatenex.line.androig.util;

import android.util.Log;

/**
 * A Runnable whose work is {@link #onRun()}. An exception thrown by the work is logged and
 * stops only this run, so it does not end the thread of a shared executor.
 */
public abstract class BaseTask implements Runnable {

    private static final String TAG = "BaseTask";

    protected abstract void onRun();

    @Override
    public final void run() {
        try {
            onRun();
        } catch (RuntimeException e) {
            Log.w(TAG, getClass().getSimpleName() + " failed", e);
        }
    }
}
