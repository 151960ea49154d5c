package jp.quatenex.line.androig.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes a beacon action screen when its action chain is finished. The finish request arrives on
 * a background thread, so the activity is finished on the main thread.
 */
public final class BeaconFinishHandler implements Runnable {

    private final Activity activity;

    public BeaconFinishHandler(Activity activity) {
        this.activity = activity;
    }

    /** Posts the finish to the main thread. */
    public void handle() {
        new Handler(Looper.getMainLooper()).post(this);
    }

    /** Same as {@link #handle()}. */
    public void execute() {
        handle();
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
