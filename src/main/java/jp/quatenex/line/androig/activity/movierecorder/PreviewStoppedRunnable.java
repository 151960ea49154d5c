/*
 * Undoes CameraSetupRunnable's ready state on the activity's handler thread: the preview is marked
 * not ready, the toggle button is refreshed and the switch is deselected.
 */
package jp.quatenex.line.androig.activity.movierecorder;

final class PreviewStoppedRunnable
    implements Runnable
{

    final ActivityCameraListener owner;
    final CameraActivity activity;

    PreviewStoppedRunnable(ActivityCameraListener activitycameralistener, CameraActivity cameraactivity)
    {
        owner = activitycameralistener;
        activity = cameraactivity;
    }

    @Override
    public final void run()
    {
        activity.previewReady = false;
        activity.updateToggleButton();
        activity.setSwitchSelected(false);
    }
}
