/*
 * Runs when the keypad slide-down animation started by PaidCallMainActivity.hideKeypad ends, and
 * sets the keypad button layout to GONE so it no longer takes space or touches; start and repeat
 * do nothing.
 */
package jp.quatenex.line.androig.paidcall;

import android.view.View;
import android.view.animation.Animation;

final class KeypadHideAnimationListener implements Animation.AnimationListener {

    final PaidCallMainActivity activity;
    
    KeypadHideAnimationListener(PaidCallMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.keypadButtonLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}
}
