/*
 * Maps a pinch to a zoom level: onScaleBegin saves the starting level and resets the accumulated
 * scale, and each onScale multiplies in the detector's step factor.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.view.ScaleGestureDetector;

/**
 * Pinching zooms: the level follows the pinch's scale, from the level it started at.
 */
final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
    final CameraActivity activity;
    private int startLevel;
    private float scale;

    ScaleGestureListener(CameraActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector)
    {
        startLevel = activity.zoomSeekBar != null ? Math.max(1, activity.zoomSeekBar.getProgress()) : Math.max(1, activity.zoomLevel);
        scale = 1F;
        // Returning false when zoom is off or has no range makes the detector ignore the rest of
        // this pinch.
        return activity.zoomEnabled && activity.zoomMax > 0;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector)
    {
        scale *= detector.getScaleFactor();
        // For example, a start level of 4 with a pinch that has doubled in span gives 8, which is
        // then clamped to the range 1 to zoomMax.
        int level = Math.round(startLevel * scale);
        level = Math.max(1, Math.min(activity.zoomMax, level));
        activity.zoomLevel = level;
        CameraActivity.setZoomLevel(activity, level);
        return true;
    }
}
