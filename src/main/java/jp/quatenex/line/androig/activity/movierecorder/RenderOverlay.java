/*
 * A FrameLayout that hosts a full-size OverlayView and keeps the registered Overlay objects.
 * addOverlay records each overlay, makes this layout its owner, puts top overlays at the front of
 * a second list, and sizes the overlay to the layout's current bounds. The layout itself never
 * passes on touches, and invalidateOverlays redraws only the inner OverlayView.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class RenderOverlay extends FrameLayout
{
    private static final String TAG = RenderOverlay.class.getSimpleName();

    private OverlayView overlayView;
    List<Overlay> overlays;
    List<Overlay> topOverlays;
    int[] location;

    static void updateLocationInWindow(RenderOverlay overlay)
    {
        // Fills location with this view's window coordinates, x at index 0 and y at index 1.
        overlay.getLocationInWindow(overlay.location);
    }

    public RenderOverlay(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        location = new int[2];
        overlayView = new OverlayView(this, context);
        this.addView(this.overlayView, new FrameLayout.LayoutParams(-1, -1));
        overlays = new ArrayList<Overlay>(2);
        topOverlays = new ArrayList<Overlay>(2);
        // Without this a FrameLayout skips its own onDraw.
        this.setWillNotDraw(false);
    }

    public final void addOverlay(Overlay overlay)
    {
        overlays.add(overlay);
        overlay.setOwner(this);

        if (overlay.isTopOverlay())
        {
            // Inserted at index 0, so the most recently added top overlay comes first.
            topOverlays.add(0, overlay);
        }

        // The bounds come from the current layout position, so an overlay added before layout gets
        // all zeros.
        overlay.setBounds(getLeft(), getTop(), getRight(), getBottom());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Returning false without calling super means no child, the overlay view included,
        // receives touch events.
        return false;
    }

    public final void invalidateOverlays()
    {
        overlayView.invalidate();
    }
}
