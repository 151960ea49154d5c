/*
 * At the start of the fade-in, makes the keypad button layout visible and tells the keypad button
 * view it is being shown.
 */
package jp.quatenex.line.androig.paidcall;

import android.view.View;
import android.view.animation.Animation;

final class FadeInListener implements Animation.AnimationListener {

    final PaidCallMainActivity activity;

    FadeInListener(final PaidCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The layout is made visible when the animation starts, so the fade-in can actually be
        // seen.
        activity.keypadButtonLayout.setVisibility(View.VISIBLE);
        activity.keypadButtonView.onShow();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }
}
