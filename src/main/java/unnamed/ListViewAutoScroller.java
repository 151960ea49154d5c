/*
 * Animates a ListView back to its first item on the UI thread. start posts this Runnable; each run
 * moves the list and reposts itself after 33 ms until position 0 is reached; stop removes any
 * pending run. The scrolling flag keeps a second start from overlapping a running scroll.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public final class ListViewAutoScroller implements Runnable
{
    private boolean scrolling;
    private ListView listView;
    private int remainingDistance;
    private int step;
    
    public ListViewAutoScroller(final ListView listView) {
        this.scrolling = false;
        this.listView = listView;
    }
    
    public final void start() {
        // Skipped on one device model, when there is no list or the list is empty, and while a
        // scroll is already running.
        if ("ISW11F".equals(Build.MODEL) || this.listView == null || this.listView.getChildCount() == 0 || this.scrolling) {
            return;
        }
        this.remainingDistance = 500;
        this.step = 1;
        this.scrolling = true;
        this.listView.post((Runnable)this);
    }
    
    public final void stop() {
        if ("ISW11F".equals(Build.MODEL)) {
            return;
        }
        if (this.scrolling) {
            this.listView.setSelection(0);
            this.scrolling = false;
        }
        this.listView.removeCallbacks((Runnable)this);
    }
    
    @Override
    public final void run() {
        final MotionEvent cancelEvent = MotionEvent.obtain(10L, SystemClock.uptimeMillis(), 3, 0.0f, 0.0f, 0);
        final MotionEvent downEvent = MotionEvent.obtain(10L, SystemClock.uptimeMillis(), 0, 0.0f, 0.0f, 0);
        final MotionEvent secondCancelEvent = MotionEvent.obtain(10L, SystemClock.uptimeMillis(), 3, 0.0f, 0.0f, 0);
        this.listView.dispatchTouchEvent(cancelEvent);
        this.listView.dispatchTouchEvent(downEvent);
        this.listView.dispatchTouchEvent(secondCancelEvent);
        final int firstVisiblePosition = this.listView.getFirstVisiblePosition();
        final View childAt = this.listView.getChildAt(0);
        if (childAt != null) {
            final int top = childAt.getTop();
            if (firstVisiblePosition > 0 && this.remainingDistance > 0) {
                // The step grows by about 1.7 each frame, rounded: 2, 3, 5, 9, 15, 26, 44, 75,
                // 128, 218, whose running sum passes the 500 budget on the tenth frame.
                this.step = (int)(this.step * 1.7f + 0.5f);
                this.remainingDistance -= this.step;
                // Placing the same first item step pixels lower brings earlier items into view.
                this.listView.setSelectionFromTop(firstVisiblePosition, top + this.step);
                this.listView.postDelayed((Runnable)this, 33L);
            }
            else {
                // Once the budget is spent or the first visible item is at position 0, each frame
                // jumps to 70% of the current position, truncated: 100, 70, 49, 34, 23, 16, 11, 7,
                // 4, 2, 1, 0.
                final int position = (int)(firstVisiblePosition * 0.7f);
                this.listView.setSelectionFromTop(position, position);
                if (position != 0) {
                    this.listView.postDelayed((Runnable)this, 33L);
                }
                else {
                    this.scrolling = false;
                }
            }
        }
    }
}
