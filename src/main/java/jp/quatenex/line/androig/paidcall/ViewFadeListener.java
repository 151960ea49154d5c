/*
 * Disables the keypad call button while it fades. At the end it hides the button and enables it
 * again, so it can take taps the next time it is shown.
 */
package jp.quatenex.line.androig.paidcall;

import android.view.View;
import android.view.animation.Animation;

final class ViewFadeListener implements Animation.AnimationListener {

    final PaidCallMainActivity activity;

    ViewFadeListener(final PaidCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.keypadCallButton.setEnabled(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.keypadCallButton.setVisibility(View.INVISIBLE);
        activity.keypadCallButton.setEnabled(true);
    }

}
