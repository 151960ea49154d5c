/*
 * A one-shot layout listener on the popup's view tree: it waits for a layout pass, when the popup
 * has its measured size, then moves the dialog's window to screen coordinates taken from the
 * anchor.
 */
package com.linecorp.linepay.activity.payment;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * Places the help popup just above the view that opened it, centred on it, once the popup's
 * size is known; runs once.
 */
final class DialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final NonSubcriberPayFragment fragment;
    final View popupView;
    final View anchorView;
    final Dialog dialog;

    DialogLayoutListener(NonSubcriberPayFragment fragment, View popupView, View anchorView, Dialog dialog)
    {
        this.fragment = fragment;
        this.popupView = popupView;
        this.anchorView = anchorView;
        this.dialog = dialog;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onGlobalLayout()
    {
        // Removed first, so later layout passes, including those after the window moves, do not
        // place it again.
        popupView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.TOP | Gravity.LEFT;
        // Example: an anchor at x 100 that is 40 wide and a popup 120 wide give 100 + (40 - 120) /
        // 2 = 60; the max keeps the popup from going past the left screen edge.
        params.x = Math.max(0, location[0] + (anchorView.getWidth() - popupView.getWidth()) / 2);
        // The popup's bottom meets the anchor's top; when the anchor is closer to the top than the
        // popup is tall, y becomes 0 and the popup covers part of the anchor.
        params.y = Math.max(0, location[1] - popupView.getHeight());
        dialog.getWindow().setAttributes(params);
    }
}
