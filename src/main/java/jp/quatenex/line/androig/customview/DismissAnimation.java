package jp.quatenex.line.androig.customview;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades an event layer out over 200 ms, then removes the closed banner or pop-up from it.
 */
final class DismissAnimation extends AlphaAnimation {

    DismissAnimation(final LayerEventView layer, final View child) {
        super(1.0f, 0.0f);
        setDuration(200L);
        setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted: a view must not be removed from inside its own animation callback.
                layer.post(new Runnable() {
                    @Override
                    public void run() {
                        layer.removePopUpMessage(child);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
