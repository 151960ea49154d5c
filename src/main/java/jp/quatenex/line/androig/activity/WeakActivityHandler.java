/*
 * Handler base class that holds its activity only through a weak reference. It forwards each
 * message to onMessage only while that activity is still referenced and not finishing; otherwise
 * the message is dropped. clearActivity drops the reference early, after which every later message
 * is ignored.
 */
package jp.quatenex.line.androig.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakActivityHandler<T extends Activity> extends Handler {
    private final WeakReference<T> activityRef;

    /**
     * Uses the Looper of the calling thread, as Handler's no-argument constructor does; the second
     * constructor takes an explicit Looper instead.
     */
    public WeakActivityHandler(T activity) {
        activityRef = new WeakReference<>(activity);
    }

    public WeakActivityHandler(T activity, Looper looper) {
        super(looper);
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void handleMessage(Message msg) {
        Activity activity = activityRef.get();

        if (activity == null || activity.isFinishing()) {
            activity = null;
        }

        if (activity != null) {
            onMessage((T) activity, msg);
        }
    }

    protected abstract void onMessage(T activity, Message msg);

    public final void clearActivity() {
        activityRef.clear();
    }
}
