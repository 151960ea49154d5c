/*
 * Plays BottomOptionDialog's entry animation once the dialog's root view has been laid out.
 */
package com.linecorp.linepay.customview;

import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;

final class DialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BottomOptionDialog dialog;

    DialogLayoutListener(final BottomOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener removes itself first, so later layout passes do not replay the entry.
        this.dialog.rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // Fade in the backdrop and slide the sheet up from below.
        this.dialog.rootView.startAnimation(AnimationUtils.loadAnimation(this.dialog.getContext(), 17432576));
        // The height is read only after layout. The sheet starts that far below its place (for
        // example 300px) and slides back to 0 over 400 ms.
        final int measuredHeight = this.dialog.sheetView.getMeasuredHeight();
        this.dialog.sheetView.setTranslationY(measuredHeight);
        this.dialog.sheetView.animate().translationY(0.0f).setDuration(400L).start();
    }
}
