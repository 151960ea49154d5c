package jp.quatenex.line.androig.customview.thumbnail;

import android.view.animation.Animation;

/**
 * When a thumbnail's fade-in ends, its shared start time is reset so the next image loaded into
 * the view gets a fresh delay.
 */
final class FadeAnimationListener implements Animation.AnimationListener {

    private final ThumbImageView view;

    FadeAnimationListener(ThumbImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.animStartTime = 0;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
