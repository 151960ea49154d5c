/*
 * Handles taps for TimelineZoomImageView: a confirmed single tap forwards onTap, and a double tap
 * animates a zoom between fitScale and doubleTapScale.
 */
package jp.quatenex.myhome.android.activity.photoviewer.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    final TimelineZoomImageView view;

    ZoomGestureListener(TimelineZoomImageView view) {
        this.view = view;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        if (view.tapListener != null) {
            view.tapListener.onTap();
        }
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        float currentScale = view.getScale();
        float adjustScale = view.doubleTapScale;
        // Exact float equality: only a scale exactly at fitScale zooms in; any other scale returns
        // to fitScale.
        if (currentScale == view.fitScale) {
            adjustScale = view.doubleTapScale;
        } else {
            adjustScale = view.fitScale;
        }
        
        if (view.tapListener != null) {
            // True when the target scale is larger than the current one.
            view.tapListener.onZoomChanged(currentScale < adjustScale);
        }

        ZoomAnimator aninator = new ZoomAnimator(view, view, currentScale, adjustScale);
        aninator.start();
        return true;
    }
}
