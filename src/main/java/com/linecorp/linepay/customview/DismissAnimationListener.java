/*
 * Finishes closing BottomOptionDialog when the root view's exit animation ends.
 */
package com.linecorp.linepay.customview;

import android.view.animation.Animation;

final class DismissAnimationListener implements Animation.AnimationListener {
    final BottomOptionDialog dialog;

    DismissAnimationListener(final BottomOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // dismissSuper calls Dialog's own dismiss, so the window actually closes instead of going
        // through the animated override again.
        this.dialog.dismissSuper();
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }
}
