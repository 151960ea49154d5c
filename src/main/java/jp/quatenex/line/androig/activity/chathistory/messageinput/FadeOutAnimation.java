package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Fades from opaque to transparent over 330 ms with acceleration. setFillAfter keeps the view
 * transparent once the animation ends.
 */
final class FadeOutAnimation extends AlphaAnimation implements Animation.AnimationListener {
    private final ImageView imageView;

    public FadeOutAnimation(ImageView imageView2) {
        super(1.0f, 0.0f);
        super.setFillAfter(true);
        setDuration(330);
        setInterpolator(new AccelerateInterpolator(0.8f));
        imageView = imageView2;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Runs only if this object is registered as the listener. Clearing drops the kept end
        // state.
        imageView.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
