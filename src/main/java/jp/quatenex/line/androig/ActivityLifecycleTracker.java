/*
 * Follows the lifecycle of every activity in the application and counts how many activities are
 * currently started. It posts each transition except saving state on the shared event bus, as an
 * ActivityStateEvent that holds the activity's class and the new state. The count goes up in
 * onActivityStarted and down in onActivityStopped, and isForeground reports whether it is above
 * zero.
 */
package jp.quatenex.line.androig;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import unnamed.ActivityStateEvent;
import unnamed.ActivityState;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks
{
    private final Context context;
    private final com.linecorp.rxeventbus.EventBus eventBus;
    private final boolean debug;
    /**
     * Started activities minus stopped ones. Example: A starts (1), B starts over it (2), A stops
     * (1); the app still counts as in front until B stops too (0).
     */
    private volatile int startedCount;

    ActivityLifecycleTracker(Context ctx, com.linecorp.rxeventbus.EventBus bus)
    {
        this.startedCount = 0;
        this.context = ctx;
        this.eventBus = bus;
        this.debug = false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        if (this.debug)
        {
            StringBuilder sb = new StringBuilder("onCreate : ").append(activity.getClass().getSimpleName()).append(", startedCount=").append(this.startedCount);
        }
        this.dispatch(activity, ActivityState.CREATED);
    }

    @Override
    public final void onActivityStarted(Activity activity)
    {
        // The count is raised before dispatch, so it already includes this activity when the
        // STARTED event is posted.
        this.startedCount = this.startedCount + 1;
        if (this.debug)
        {
            StringBuilder sb = new StringBuilder("onStart : ").append(activity.getClass().getSimpleName()).append(", startedCount=").append(this.startedCount);
        }
        this.dispatch(activity, ActivityState.STARTED);
    }

    @Override
    public final void onActivityResumed(Activity activity)
    {
        if (this.debug)
        {
            StringBuilder sb = new StringBuilder("onResume : ").append(activity.getClass().getSimpleName()).append(", startedCount=").append(this.startedCount);
        }
        this.dispatch(activity, ActivityState.RESUMED);
    }

    @Override
    public final void onActivityPaused(Activity activity)
    {
        if (this.debug)
        {
            StringBuilder sb = new StringBuilder("onPause : ").append(activity.getClass().getSimpleName()).append(", startedCount=").append(this.startedCount);
        }
        this.dispatch(activity, ActivityState.PAUSED);
    }

    @Override
    public final void onActivityStopped(Activity activity)
    {
        this.startedCount = this.startedCount - 1;
        if (this.debug)
        {
            StringBuilder sb = new StringBuilder("onStop : ").append(activity.getClass().getSimpleName()).append(", startedCount=").append(this.startedCount);
        }
        this.dispatch(activity, ActivityState.STOPPED);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
    }

    @Override
    public final void onActivityDestroyed(Activity activity)
    {
        if (this.debug)
        {
            StringBuilder sb = new StringBuilder("onDestroy : ").append(activity.getClass().getSimpleName()).append(", startedCount=").append(this.startedCount);
        }
        this.dispatch(activity, ActivityState.DESTROYED);
    }

    /**
     * Only the activity's class goes on the event, never the activity object, so subscribers get
     * no reference to the instance.
     */
    private void dispatch(Activity activity, ActivityState state)
    {
        this.eventBus.post(new ActivityStateEvent(activity.getClass(), state));
    }

    /**
     * True while at least one activity is between onStart and onStop, which includes one that is
     * only visible behind another; resumed state is not checked.
     */
    public final boolean isForeground()
    {
        if (this.debug)
        {
            StringBuilder sb = new StringBuilder("isForeground : startedCount=").append(this.startedCount);
        }
        return this.startedCount > 0;
    }
}
