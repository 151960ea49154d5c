package jp.quatenex.line.androig.customview;

import android.view.View;
import android.view.animation.Animation;

/**
 * Makes the event layer visible as it slides in, and forgets the animation when it ends.
 */
final class ShowAnimationListener implements Animation.AnimationListener {

    private final LayerEventView view;

    ShowAnimationListener(LayerEventView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (view.slideInAnimation == animation) {
            view.slideInAnimation = null;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
