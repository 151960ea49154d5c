/*
 * Applies a finished camera setup to CameraActivity on its handler thread, using the values that
 * ActivityCameraListener.onCameraSetup captured. run first marks the preview ready, then pushes
 * each captured value into an activity setter, and finally refreshes the switch button, selects it
 * and resolves the focus state. PreviewStoppedRunnable undoes the ready flag and the selection.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import java.util.List;

final class CameraSetupRunnable
    implements Runnable
{

    final ActivityCameraListener owner;
    final CameraActivity activity;
    final boolean frontFacing;
    final boolean autoFocus;
    final int previewWidth;
    final int previewHeight;
    final List supportedSizes;
    final boolean flashEnabled;

    CameraSetupRunnable(ActivityCameraListener activitycameralistener, CameraActivity cameraactivity, boolean isFrontFacing, boolean isAutoFocus, int width, int height, List list, boolean isFlashEnabled)
    {
        owner = activitycameralistener;
        activity = cameraactivity;
        frontFacing = isFrontFacing;
        autoFocus = isAutoFocus;
        previewWidth = width;
        previewHeight = height;
        supportedSizes = list;
        flashEnabled = isFlashEnabled;
    }

    @Override
    public final void run()
    {
        activity.previewReady = true;
        // The front-facing flag is the value setRecordingEnabled receives; autoFocus and the
        // preview size go to setZoomProgress, and flashEnabled goes to setControlsVisible.
        activity.setRecordingEnabled(frontFacing);
        activity.setZoomProgress(autoFocus, previewWidth, previewHeight);
        activity.setControlsVisible(flashEnabled);
        activity.updateSwitchButton();
        activity.setSwitchSelected(true);
        activity.solveFocusState();
    }
}
