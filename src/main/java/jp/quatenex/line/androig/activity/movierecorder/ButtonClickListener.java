/*
 * Routes each click on the recorder screen to the CameraActivity action for that button, matching
 * the clicked view by identity against the activity's record, switch and flash buttons.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.view.View;

/**
 * The recorder's three buttons: record/stop, switch camera and flash.
 */
final class ButtonClickListener implements View.OnClickListener
{
    final CameraActivity activity;

    ButtonClickListener(CameraActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // A view that matches none of the three buttons is ignored.
        if (view == activity.recordButton) {
            CameraActivity.toggleRecording(activity);
        } else if (view == activity.switchButton) {
            CameraActivity.switchCamera(activity);
        } else if (view == activity.toggleButton) {
            CameraActivity.toggleFlash(activity);
        }
    }
}
