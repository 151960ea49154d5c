/*
 * Gesture listener that toggles the fragment's friend video visibility on a confirmed single tap,
 * but only while myView spans its parent's full width. A double tap gets only the default
 * behaviour.
 */
package jp.quatenex.line.androig.freecall.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.AppConfig2;

final class VideoGestureListener extends GestureDetector.SimpleOnGestureListener
{
    final VoipVideoFragment fragment;

    VideoGestureListener(VoipVideoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e)
    {
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) fragment.myView.getLayoutParams();
        if (AppConfig2.debug) { new StringBuilder("myViewGesturedetector:onSingleTapConfirmed => ").append(lp.width); }
        // Taps are ignored here when myView's width is anything other than MATCH_PARENT; the cast
        // requires myView to sit in a FrameLayout.
        if (lp.width == FrameLayout.LayoutParams.MATCH_PARENT) {
            fragment.friendVideoEnabled = !fragment.friendVideoEnabled;
            fragment.setVideoVisible(fragment.friendVideoEnabled);
        }

        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e)
    {
        return super.onDoubleTap(e);
    }
}
