/*
 * Tracks, on every layout pass, where a content view and a region bounded by four other views sit
 * on screen, and turns that into a framing rectangle for CaptureScreen callers. The constructor
 * registers the tracker on the activity's content view. onGlobalLayout then refreshes contentRect
 * and visibleRect in screen pixels and tells the QrCodeController listener to reset its framing
 * rect. getFramingRect and getScreenResolution read these rects, falling back to the full target
 * size or the display size until the first layout has run.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

public abstract class ViewRegionTracker implements ViewTreeObserver.OnGlobalLayoutListener, CaptureScreen
{
    Activity activity;
    final int contentViewId;
    /**
     * Screen bounds of the content view; null until the first layout pass.
     */
    Rect contentRect;
    final int firstViewId;
    final int fourthViewId;
    QrCodeController listener;
    final int secondViewId;
    final int thirdViewId;
    /**
     * Screen bounds of the four-view region; it stays null if any id is not positive, and keeps
     * its last value when a pass yields an empty region.
     */
    Rect visibleRect;
    
    public ViewRegionTracker(final Activity activity, final int contentViewId, final int firstViewId, final int secondViewId, final int thirdViewId, final int fourthViewId) {
        this.activity = activity;
        this.contentViewId = contentViewId;
        this.firstViewId = firstViewId;
        this.secondViewId = secondViewId;
        this.thirdViewId = thirdViewId;
        this.fourthViewId = fourthViewId;
        final View viewById = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (viewById != null) {
            // Without a content view the tracker is never registered, so both rects stay null and
            // the framing rect covers the whole target size.
            viewById.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }
    
    // maps the visible region from screen coordinates into the coordinate space of the given size
    @Override
    public final Rect getFramingRect(final Point point) {
        final int x = point.x;
        final int y = point.y;
        int left = 0;
        int top = 0;
        int right = x;
        int bottom = y;
        if (this.contentRect != null && this.visibleRect != null
                && this.contentRect.width() != 0 && this.contentRect.height() != 0) {
            // Scale factors from content-view pixels to the target size; the zero-size check above
            // prevents division by zero.
            final float scaleX = point.x / (float)this.contentRect.width();
            final float scaleY = point.y / (float)this.contentRect.height();
            if (this.contentRect.left < this.visibleRect.left) {
                // Edges are measured from the content view's origin, then scaled and clamped to
                // the target. Example: content (0,100,1080,2020), visible (140,500,940,1300) and
                // size 540x960 give a scale of 0.5 and the result (70,200,470,600).
                left = this.visibleRect.left - this.contentRect.left;
            }
            left = (int)(scaleX * left);
            if (left < 0) {
                left = 0;
            }
            if (this.contentRect.top < this.visibleRect.top) {
                top = this.visibleRect.top - this.contentRect.top;
            }
            top = (int)(top * scaleY);
            if (top < 0) {
                top = 0;
            }
            int visibleRight;
            // A visible edge beyond the content view is cut back to the content view's edge.
            if (this.visibleRect.right < this.contentRect.right) {
                visibleRight = this.visibleRect.right - this.contentRect.left;
            }
            else {
                visibleRight = this.contentRect.width();
            }
            right = (int)(visibleRight * scaleX);
            if (point.x < right) {
                right = point.x;
            }
            int visibleBottom;
            if (this.visibleRect.bottom < this.contentRect.bottom) {
                visibleBottom = this.visibleRect.bottom - this.contentRect.top;
            }
            else {
                visibleBottom = this.contentRect.height();
            }
            bottom = (int)(scaleY * visibleBottom);
            if (point.y < bottom) {
                bottom = point.y;
            }
        }
        return new Rect(left, top, right, bottom);
    }
    
    @Override
    public final int getRotation2() {
        return this.activity.getWindowManager().getDefaultDisplay().getRotation();
    }
    
    @Override
    public final Point getScreenResolution() {
        // Before the first layout pass this falls back to the display size.
        if (this.contentRect != null) {
            return new Point(this.contentRect.width(), this.contentRect.height());
        }
        final Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
        return new Point(defaultDisplay.getWidth(), defaultDisplay.getHeight());
    }
    
    @Override
    public void onGlobalLayout() {
        if (this.activity.isFinishing()) {
            return;
        }
        final View viewById = this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (viewById == null) {
            return;
        }
        final int[] array = new int[2];
        final View viewById2 = viewById.findViewById(this.contentViewId);
        // contentViewId must resolve under the content view; contentRect is rebuilt on every
        // layout pass.
        viewById2.getLocationOnScreen(array);
        this.contentRect = new Rect(array[0], array[1], array[0] + viewById2.getWidth(), array[1] + viewById2.getHeight());
        // the visible region is bounded by the left of the first, top of the second,
        // right of the third and bottom of the fourth view
        if (this.firstViewId > 0 && this.secondViewId > 0 && this.thirdViewId > 0 && this.fourthViewId > 0) {
            final View viewById3 = viewById.findViewById(this.firstViewId);
            viewById3.getLocationOnScreen(array);
            final int n = array[0];
            final View viewById4 = viewById.findViewById(this.secondViewId);
            viewById4.getLocationOnScreen(array);
            final int n2 = array[1];
            final View viewById5 = viewById.findViewById(this.thirdViewId);
            viewById5.getLocationOnScreen(array);
            final int n3 = array[0];
            final int n4 = viewById5.getWidth() + n3;
            final View viewById6 = viewById.findViewById(this.fourthViewId);
            viewById6.getLocationOnScreen(array);
            final int n5 = array[1];
            final int n6 = viewById6.getHeight() + n5;
            // Only a non-empty region replaces visibleRect.
            if (n < n4 && n2 < n6) {
                this.visibleRect = new Rect(n, n2, n4, n6);
            }
        }
        if (this.listener != null) {
            // Lets the controller recompute its framing rect from the new geometry.
            this.listener.resetFramingRect();
        }
    }
    
    public final void setListener(final QrCodeController listener) {
        this.listener = listener;
    }
}
