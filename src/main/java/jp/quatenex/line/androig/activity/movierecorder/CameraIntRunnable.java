/*
 * Carries the error code from ActivityCameraListener.onCameraError onto the activity's handler
 * thread, where run passes it unchanged to CameraActivity.showErrorDialog.
 */
package jp.quatenex.line.androig.activity.movierecorder;

final class CameraIntRunnable
    implements Runnable
{

    final ActivityCameraListener owner;
    final CameraActivity activity;
    final int value;

    CameraIntRunnable(ActivityCameraListener activitycameralistener, CameraActivity cameraactivity, int i)
    {
        owner = activitycameralistener;
        activity = cameraactivity;
        value = i;
    }

    @Override
    public final void run()
    {
        CameraActivity.showErrorDialog(activity, value);
    }
}
