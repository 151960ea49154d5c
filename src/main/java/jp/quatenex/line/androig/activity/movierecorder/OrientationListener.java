package jp.quatenex.line.androig.activity.movierecorder;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows the device's rotation as a screen orientation (ActivityInfo values: 1 portrait,
 * 8 reverse landscape, 9 reverse portrait, 0 landscape); while no recording runs, the layout and
 * the recorder take the new orientation.
 */
final class OrientationListener extends OrientationEventListener
{
    /** Screen orientation per quarter turn of the device, clockwise from upright. */
    static final int[] SCREEN_ORIENTATIONS = { 1, 8, 9, 0 };

    final CameraActivity activity;

    OrientationListener(Context context, CameraActivity activity)
    {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onOrientationChanged(int degrees)
    {
        if (degrees == ORIENTATION_UNKNOWN || activity.recorder == null) {
            return;
        }
        // 45 degrees either way rounds to the nearest quarter turn.
        int quarter = ((degrees + 45) / 90) % 4;
        int orientation = SCREEN_ORIENTATIONS[quarter];
        if (orientation == activity.orientation || activity.recorder.isRecording()) {
            return;
        }
        CameraActivity.applyOrientation(activity, orientation);
        activity.recorder.setOrientation(orientation);
    }
}
