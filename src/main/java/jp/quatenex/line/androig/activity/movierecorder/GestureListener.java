/*
 * Turns a one-finger drag on the preview into zoom steps: onDown saves where the touch began and
 * the zoom level at that moment, and each onScroll hands the current x to CameraActivity to work
 * out a level.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * One-finger drags across the preview zoom: the drag is measured from where it started,
 * against the zoom level at that moment.
 */
final class GestureListener extends GestureDetector.SimpleOnGestureListener
{
    final CameraActivity activity;
    private int startLevel;

    GestureListener(CameraActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onDown(MotionEvent event)
    {
        activity.zoomTouchStart = event.getX();
        // When the seek bar exists, its position is the start level, raised to at least 1;
        // otherwise the activity's current level is used.
        startLevel = activity.zoomSeekBar != null ? Math.max(1, activity.zoomSeekBar.getProgress()) : activity.zoomLevel;
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent start, MotionEvent current, float distanceX, float distanceY)
    {
        // With zoom off or no zoom range, the scroll is left unconsumed.
        if (!activity.zoomEnabled || activity.zoomMax <= 0) {
            return false;
        }
        // The level is put back to its value at touch-down before each computation, so every
        // scroll counts from the drag's start and not from the last step.
        activity.zoomLevel = startLevel;
        int level = CameraActivity.computeZoomLevel(activity, current.getX());
        CameraActivity.setZoomLevel(activity, level);
        return true;
    }
}
