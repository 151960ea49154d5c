/*
 * Posted by ActivityCameraListener.onCameraClosed, so that CameraActivity.handleCameraClosed runs
 * on the activity's handler thread rather than on the camera callback's thread.
 */
package jp.quatenex.line.androig.activity.movierecorder;

final class CameraReleaseRunnable
    implements Runnable
{

    final ActivityCameraListener owner;
    final CameraActivity activity;

    CameraReleaseRunnable(ActivityCameraListener activitycameralistener, CameraActivity cameraactivity)
    {
        owner = activitycameralistener;
        activity = cameraactivity;
    }

    @Override
    public final void run()
    {
        CameraActivity.handleCameraClosed(activity);
    }
}
