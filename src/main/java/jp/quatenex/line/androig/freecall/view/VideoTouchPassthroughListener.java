/*
 * Touch listener that forwards every event to an optional GestureDetector and always consumes it.
 */
package jp.quatenex.line.androig.freecall.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class VideoTouchPassthroughListener implements View.OnTouchListener
{
    private GestureDetector gestureDetector;
    final VoipVideoFragment fragment;

    VideoTouchPassthroughListener(final VoipVideoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent ev)
    {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        // Returning true even without a detector means the view's own onTouchEvent never runs for
        // these events.
        return true;
    }

    /**
     * Returns this so the listener can be registered in the same expression that attaches the
     * detector.
     */
    public View.OnTouchListener setGestureDetector(GestureDetector gestureDetector)
    {
        this.gestureDetector = gestureDetector;
        return this;
    }
}
