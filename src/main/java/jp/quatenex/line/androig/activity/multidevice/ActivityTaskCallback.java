package jp.quatenex.line.androig.activity.multidevice;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Callback of a background task that reports to an activity. The activity is held weakly, so a
 * task that outlives its screen does not keep it alive; getActivity() then gives null, and also
 * once the activity is finishing. The task calls start(), then success() or failure(Throwable),
 * on the UI thread; subclasses override the matching hooks.
 */
public abstract class ActivityTaskCallback<A extends Activity>
{
    private final WeakReference<A> activityRef;

    protected ActivityTaskCallback(A activity)
    {
        this.activityRef = new WeakReference<A>(activity);
    }

    /** The activity, or null when it is gone or finishing. */
    protected final A getActivity()
    {
        A activity = this.activityRef.get();
        if (activity == null || activity.isFinishing())
        {
            return null;
        }
        return activity;
    }

    public final void start()
    {
        onStart();
    }

    public final void success()
    {
        onSuccess();
    }

    public final void failure(Throwable throwable)
    {
        onFailure(throwable);
    }

    /** Before the task runs. */
    protected void onStart()
    {
    }

    /** The task ended without error. */
    protected void onSuccess()
    {
    }

    /** The task failed; throwable may be null. */
    protected void onFailure(Throwable throwable)
    {
    }
}
