/*
 * Publishes device rotation changes while a video call is active and ignores the sensor angle it
 * receives. On each callback it reads the display rotation and converts it to degrees relative to
 * the activity's baseRotation. When the result differs from lastRotation, it dispatches
 * EVENT_VIDEO_ROTATION with the old and new angles and stores the new one.
 */
package jp.quatenex.line.androig.freecall;

import android.content.Context;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import unnamed.VoipInfo;
import unnamed.VoipStatus;
import unnamed.EventBus;

final class RotationListener extends OrientationEventListener {
    final FreeCallActivity activity;
    private Point rotationPoint;

    RotationListener(FreeCallActivity activity, Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.activity = activity;
        this.rotationPoint = new Point();
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        if (!VoipInfo.isVideoActive()) {
            return;
        }

        // rotation relative to the display rotation at creation, in degrees
        int now = activity.getWindowManager().getDefaultDisplay().getRotation();
        // Adding 4 before subtracting keeps the value non-negative. For example, base 3 and
        // current 1 give (1 + 4 - 3) % 4 = 2, which becomes 180 degrees.
        now = (now + 4 - activity.baseRotation) % 4;
        now = now * 90;
        if (activity.lastRotation != now) {
            // The same Point is reused for every dispatch, with x as the previous angle and y as
            // the new one, so a listener that keeps it sees the fields overwritten on the next
            // change.
            rotationPoint.x = activity.lastRotation;
            rotationPoint.y = now;
            EventBus.getInstance().dispatchEvent(
                    VoipStatus.EVENT_VIDEO_ROTATION, rotationPoint);
            activity.lastRotation = now;
        }
    }
}
