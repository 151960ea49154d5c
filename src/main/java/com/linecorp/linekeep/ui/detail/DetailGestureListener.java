/*
 * Turns confirmed single taps, fed in through the overlay controller's gesture detector, into a
 * show or hide toggle of all overlay items. After each toggle it tells the controller's listener,
 * if one is set.
 */
package com.linecorp.linekeep.ui.detail;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class DetailGestureListener extends GestureDetector.SimpleOnGestureListener
{

    final DetailOverlayController controller;

    DetailGestureListener(DetailOverlayController detailoverlaycontroller)
    {
        controller = detailoverlaycontroller;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionevent)
    {
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionevent)
    {
        boolean handled = false;
        // Taps that land on a visible overlay item are not handled here, so they do not toggle the
        // overlay. An empty item list also leaves the tap unhandled.
        if (controller.items != null && controller.items.size() != 0
                && !DetailOverlayController.isTouchOnItem(controller, motionevent.getRawY()))
        {
            // Visibility 4 is View.INVISIBLE. The first item's state stands for every item, since
            // they are all shown and hidden together.
            if (controller.items.get(0).view.getVisibility() == 4)
            {
                controller.showItems();
                if (controller.listener != null)
                {
                    controller.listener.onShown();
                }
            } else
            {
                controller.hideItems();
                if (controller.listener != null)
                {
                    controller.listener.onHidden();
                }
            }
            handled = true;
        }
        return handled;
    }
}
