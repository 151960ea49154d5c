/*
 * Hides and disables the keypad call button while its animation runs, then shows it and enables it
 * again when the animation ends.
 */
package jp.quatenex.line.androig.paidcall;

import android.view.View;
import android.view.animation.Animation;

final class ViewAnimationListener implements Animation.AnimationListener {

    final PaidCallMainActivity activity;

    ViewAnimationListener(final PaidCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.keypadCallButton.setVisibility(View.INVISIBLE);
        activity.keypadCallButton.setEnabled(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.keypadCallButton.setVisibility(View.VISIBLE);
        activity.keypadCallButton.setEnabled(true);
    }
}
