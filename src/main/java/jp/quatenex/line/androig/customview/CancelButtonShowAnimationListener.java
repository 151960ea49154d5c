package jp.quatenex.line.androig.customview;

import android.view.View;
import android.view.animation.Animation;

/**
 * Makes the cancel button visible as it slides in, and forgets the animation when it ends.
 */
final class CancelButtonShowAnimationListener implements Animation.AnimationListener {

    private final CancelButtonForSearchBar button;

    CancelButtonShowAnimationListener(CancelButtonForSearchBar button) {
        this.button = button;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (button.showAnimation == animation) {
            button.showAnimation = null;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
