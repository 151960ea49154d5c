/*
 * Reapplies fullscreen mode on CameraActivity when run. It holds the activity weakly, so a delayed
 * post does nothing once the activity has been collected.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import java.lang.ref.WeakReference;

final class ActivityRunnable implements java.lang.Runnable
{
    private WeakReference<CameraActivity> activityRef;

    public ActivityRunnable(CameraActivity cameraactivity)
    {
        activityRef = null;
        activityRef = new WeakReference<CameraActivity>(cameraactivity);
    }

    @Override
    public final void run()
    {
        CameraActivity cameraactivity = activityRef.get();
        if(cameraactivity != null)
            cameraactivity.applyFullscreen();
    }
}
