package unnamed;

import android.view.animation.Animation;

/**
 * Ends a cross-fade: once the fade-in finished, the view drops the finished animation and redraws
 * with both images in their final state.
 */
final class AnimationEndListener implements Animation.AnimationListener {
    final CrossFadeListener owner;

    AnimationEndListener(CrossFadeListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.view.clearAnimation();
        owner.view.invalidate();
    }
}
