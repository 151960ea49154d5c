/*
 * Handles the show-button reveal animation started by PaidCallMainActivity.hideKeypad. The button
 * is hidden and disabled while it animates, so it cannot be tapped mid-transition. At the end it
 * is shown and enabled again, and animatingOut is cleared so isKeypadShowing is no longer blocked
 * by it.
 */
package jp.quatenex.line.androig.paidcall;

import android.view.View;
import android.view.animation.Animation;

final class KeypadShowAnimationListener implements Animation.AnimationListener {

    final PaidCallMainActivity activity;

    KeypadShowAnimationListener(PaidCallMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onAnimationStart(Animation animation) {
        activity.keypadShowButton.setVisibility(View.INVISIBLE);
        activity.keypadShowButton.setEnabled(false);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.keypadShowButton.setVisibility(View.VISIBLE);
        activity.keypadShowButton.setEnabled(true);
        // Clearing this ends the hide sequence that hideKeypad began by setting the flag to true.
        activity.animatingOut = false;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}
}
