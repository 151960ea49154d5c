/*
 * Fades a view in from fully transparent to fully opaque over 240 ms, slowing toward the end.
 */
package jp.quatenex.line.androig.customview.promotion;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

final class FadeInAnimation extends AlphaAnimation implements Animation.AnimationListener {
    private final View target;

    public FadeInAnimation(View view) {
        super(0.0f, 1.0f);

        setDuration(240);
        // A factor below 1 gives a gentler slowdown than the default decelerate curve.
        setInterpolator(new DecelerateInterpolator(0.8f));

        this.target = view;
    }

    /**
     * When this object is used as an animation listener, the finished animation is detached from
     * the view it was built with.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        target.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationStart(Animation animation) {}
}
