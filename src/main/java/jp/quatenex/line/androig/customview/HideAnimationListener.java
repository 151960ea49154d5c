package jp.quatenex.line.androig.customview;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the event layer once it has slid out, unless the slide was cancelled for a show.
 */
final class HideAnimationListener implements Animation.AnimationListener {

    private final LayerEventView view;

    HideAnimationListener(LayerEventView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (view.slideOutAnimation == animation) {
            view.slideOutAnimation = null;
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
