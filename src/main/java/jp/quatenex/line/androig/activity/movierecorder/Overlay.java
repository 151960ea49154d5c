package jp.quatenex.line.androig.activity.movierecorder;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Something drawn over the camera preview by a RenderOverlay (a focus ring, a guide). Top
 * overlays are drawn last, above the others.
 */
public abstract class Overlay
{
    protected RenderOverlay owner;
    protected final Rect bounds = new Rect();
    private final boolean topOverlay;
    private boolean visible = true;

    protected Overlay(boolean topOverlay)
    {
        this.topOverlay = topOverlay;
    }

    final void setOwner(RenderOverlay owner)
    {
        this.owner = owner;
    }

    public final boolean isTopOverlay()
    {
        return topOverlay;
    }

    public void setBounds(int left, int top, int right, int bottom)
    {
        bounds.set(left, top, right, bottom);
    }

    public final boolean isVisible()
    {
        return visible;
    }

    public final void setVisible(boolean visible)
    {
        this.visible = visible;
        update();
    }

    /** Asks the owner to draw again. */
    public final void update()
    {
        if(owner != null)
            owner.invalidateOverlays();
    }

    public abstract void onDraw(Canvas canvas);
}
