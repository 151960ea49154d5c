/*
 * Collapses the keypad when a vertical drag on the view moves at least 15 dp from where the touch
 * began. The drag threshold is worked out on the first touch and kept for later touches. The
 * listener never consumes the event, so the view still scrolls normally.
 */
package jp.quatenex.line.androig.paidcall;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/**
 * Listens for a touch and then a scroll gesture and then collapses the keypad.
 */
final class ScrollTouchListener implements View.OnTouchListener {

    final PaidCallMainActivity activity;

    ScrollTouchListener(final PaidCallMainActivity activity) {
        this.activity = activity;
    }

    /**
     * downY holds the Y position of the last ACTION_DOWN, and touchSlop holds the threshold in
     * pixels; 0 means the threshold is not computed yet.
     */
    private float downY;
    private float touchSlop;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = motionEvent.getY();
                if (touchSlop == 0) {
                    DisplayMetrics m = activity.getResources().getDisplayMetrics();
                    float scrollThreshold = 15; // dp
                    scrollThreshold *= m.density; // Convert to pixels
                    // Converts 15 dp to whole pixels. At density 2.0 that is 30 + 0.5, truncated
                    // to 30; at density 1.5 it is 22.5 + 0.5, giving 23.
                    touchSlop = (int) (scrollThreshold + 0.5f); // Round it to nearest int value.
                }
                break;

            case MotionEvent.ACTION_MOVE:
                float dY = Math.abs(motionEvent.getY() - downY);
                // Only the vertical distance from the down point counts, in either direction.
                // Without a prior ACTION_DOWN, downY is still 0.
                if (dY >= touchSlop) {
                    if (activity.isKeypadShowing()) {
                        activity.hideKeypad();
                        return false;
                    }
                }
                break;
        }

        // Every path returns false, so the touch is never consumed here.
        return false;
    }
}
