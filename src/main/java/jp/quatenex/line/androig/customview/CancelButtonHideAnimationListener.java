package jp.quatenex.line.androig.customview;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the cancel button once it has slid out, unless the slide was cancelled for a show.
 */
final class CancelButtonHideAnimationListener implements Animation.AnimationListener {

    private final CancelButtonForSearchBar button;

    CancelButtonHideAnimationListener(CancelButtonForSearchBar button) {
        this.button = button;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (button.hideAnimation == animation) {
            button.hideAnimation = null;
            button.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
