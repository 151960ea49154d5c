package jp.quatenex.line.androig.activity.movierecorder;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws the owner's overlays: the others in the order added, then the top overlays. Layout
 * changes pass the new bounds to every overlay.
 */
final class OverlayView extends View
{
    private final RenderOverlay owner;

    OverlayView(RenderOverlay owner, Context context)
    {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        RenderOverlay.updateLocationInWindow(owner);
        if(owner.overlays != null)
        {
            for(Overlay overlay : owner.overlays)
                overlay.setBounds(left, top, right, bottom);
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if(owner.overlays == null)
            return;
        for(Overlay overlay : owner.overlays)
        {
            if(!overlay.isTopOverlay() && overlay.isVisible())
                overlay.onDraw(canvas);
        }
        // topOverlays holds the newest first, so drawing backwards puts the newest on top.
        for(int i = owner.topOverlays.size() - 1; i >= 0; i--)
        {
            Overlay overlay = owner.topOverlays.get(i);
            if(overlay.isVisible())
                overlay.onDraw(canvas);
        }
    }
}
