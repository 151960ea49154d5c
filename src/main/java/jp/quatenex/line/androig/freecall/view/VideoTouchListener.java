/*
 * Touch listener that feeds each event to an optional GestureDetector and then lets the fragment's
 * handleMyViewTouch decide whether the event is consumed.
 */
package jp.quatenex.line.androig.freecall.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class VideoTouchListener implements View.OnTouchListener
{
    final VoipVideoFragment fragment;

    private GestureDetector gestureDetector;

    VideoTouchListener(final VoipVideoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent ev)
    {
        // Until a detector is set, gestures go undetected, but handleMyViewTouch still runs for
        // every event.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }

        return fragment.handleMyViewTouch(ev);
    }

    /**
     * Returns this, so the detector can be attached and the listener registered in a single
     * expression.
     */
    public View.OnTouchListener setGestureDetector(final GestureDetector detector)
    {
        gestureDetector = detector;
        return this;
    }
}
