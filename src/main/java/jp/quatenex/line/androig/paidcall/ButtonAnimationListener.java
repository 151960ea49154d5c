/*
 * Keeps the keypad show button from taking taps while its animation runs, then hides it and
 * enables it again when the animation ends.
 */
package jp.quatenex.line.androig.paidcall;

import android.view.View;
import android.view.animation.Animation;

final class ButtonAnimationListener implements Animation.AnimationListener {

    final PaidCallMainActivity activity;

    ButtonAnimationListener(final PaidCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.keypadShowButton.setEnabled(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The button is enabled again at the end, after being hidden, so it can take taps the next
        // time it is made visible.
        activity.keypadShowButton.setVisibility(View.INVISIBLE);
        activity.keypadShowButton.setEnabled(true);
    }
}
