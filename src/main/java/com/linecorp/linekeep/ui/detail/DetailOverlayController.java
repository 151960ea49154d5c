/*
 * Shows and hides a set of overlay views that sit at the top or bottom screen edge of a detail
 * page. The owner registers items and passes each touch to intercept, which feeds the gesture
 * detector. The gesture listener then calls showItems or hideItems and notifies the
 * OverlayListener. Each item slides off or back along its edge, and its visibility is set only
 * when the slide finishes, so isHidden and the tap toggle see the new state only after the 300 ms
 * animation.
 */
package com.linecorp.linekeep.ui.detail;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils;
import unnamed.KeepSessionManager;

public final class DetailOverlayController
{

    /**
     * Optional. The gesture listener checks it for null before calling it.
     */
    OverlayListener listener;
    private float touchStartX;
    private float touchStartY;
    private long touchStartTime;
    private int touchCount;
    List<DetailOverlayItem> items;
    private GestureDetector gestureDetector;

    public DetailOverlayController()
    {
        items = new ArrayList<>();
        // The gesture listener holds this controller, so taps read and toggle this instance's
        // items.
        gestureDetector = new GestureDetector(KeepSessionManager.getApplication(), new DetailGestureListener(this));
    }

    // Whether the given screen y lies on one of the visible overlay items
    static boolean isTouchOnItem(DetailOverlayController controller, float y)
    {
        for (DetailOverlayItem item : controller.items)
        {
            // An invisible item ends the search with false. Items are toggled together, so a
            // hidden overlay has nothing to hit.
            if (item.view.getVisibility() == 4)
            {
                break;
            }
            switch (item.edge)
            {
            case 0:
                // A top item covers the status bar plus its own height. With a 50 px status bar
                // and a 100 px item, y = 120 is a hit because 120 < 150.
                if (DisplayUtils.getStatusBarHeight() + item.view.getHeight() > y)
                {
                    return true;
                }
                continue;

            case 1:
                // A bottom-edge item leaves the switch and reaches the bottom check below. Edges
                // other than 0 and 1 are skipped.
                break;

            default:
                continue;
            }
            // A bottom item covers its height up from the display's bottom. With a 1920 px display
            // and a 200 px item, y above 1720 is a hit.
            if (DisplayUtils.getDisplayHeight() - item.view.getHeight() < y)
            {
                return true;
            }
        }
        return false;
    }

    public final void setListener(OverlayListener overlaylistener)
    {
        listener = overlaylistener;
    }

    public final void addItem(DetailOverlayItem detailoverlayitem)
    {
        items.add(detailoverlayitem);
    }

    public final void resetTouchState()
    {
        touchStartX = 0.0F;
        touchStartY = 0.0F;
        touchStartTime = 0L;
        touchCount = 0;
    }

    public final void showItems()
    {
        for (DetailOverlayItem detailoverlayitem : items)
        {
            animateItem(detailoverlayitem.view, 0, detailoverlayitem.edge);
        }
    }

    public final void hideItems()
    {
        for (DetailOverlayItem detailoverlayitem : items)
        {
            animateItem(detailoverlayitem.view, 4, detailoverlayitem.edge);
        }
    }

    public final boolean isHidden()
    {
        // An empty overlay counts as shown.
        if (items == null || items.size() == 0)
        {
            return false;
        } else
        {
            return items.get(0).view.getVisibility() == 4;
        }
    }

    public final boolean intercept(MotionEvent motionevent)
    {
        if (items != null && items.size() != 0)
        {
            gestureDetector.onTouchEvent(motionevent);
        }
        // Always returns false, so the event still reaches the other views. The controller only
        // watches the touches.
        return false;
    }

    private void animateItem(View view, int visibility, int edge)
    {
        AlphaAnimation alphaanimation;
        float translationY;
        float alpha;
        if (visibility == 4)
        {
            float height = view.getHeight();
            if (edge == 0)
            {
                // A top item slides up by its height and a bottom item slides down. A 120 px top
                // item moves to -120.
                height *= -1F;
            }
            alpha = 0.0F;
            translationY = height;
        } else
        {
            alpha = 0.95F;
            translationY = 0.0F;
        }
        // The zero-length alpha animation with fill-after sets the alpha at once and holds it: 0
        // while hidden, 0.95 while shown.
        alphaanimation = new AlphaAnimation(alpha, alpha);
        alphaanimation.setDuration(0L);
        alphaanimation.setFillAfter(true);
        view.startAnimation(alphaanimation);
        // The translation takes 300 ms. ItemVisibilityListener applies the visibility only when it
        // ends.
        view.animate().setDuration(300L).translationY(translationY).setListener(new ItemVisibilityListener(this, view, visibility));
    }
}
