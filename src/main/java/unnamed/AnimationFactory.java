/*
 * Builds alpha fades for overlays, and every public method goes through createAlphaAnimation. Each
 * result keeps its end alpha after finishing (fill-after), so a hidden layer stays transparent
 * until another animation replaces it.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;

/**
 * Fades for the media detail screens' overlays.
 */
public final class AnimationFactory {
    /** Duration of the layer fade-out, in ms. */
    static final int LAYER_HIDE_DURATION = 180;

    private AnimationFactory() {
    }

    public static Animation createAlphaAnimation(float from, float to, int durationMillis, Interpolator interpolator) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(durationMillis);
        // A null interpolator leaves the AlphaAnimation's default interpolation in place.
        if (interpolator != null) {
            animation.setInterpolator(interpolator);
        }
        animation.setFillAfter(true);
        return animation;
    }

    public static Animation createShowAnimation(int durationMillis) {
        return createAlphaAnimation(0.0f, 1.0f, durationMillis, null);
    }

    public static Animation createHideAnimation(int durationMillis) {
        return createAlphaAnimation(1.0f, 0.0f, durationMillis, null);
    }

    public static Animation createLayerShowAnimation(int durationMillis) {
        return createShowAnimation(durationMillis);
    }

    /**
     * The duration is fixed at LAYER_HIDE_DURATION, 180 ms, while createLayerShowAnimation takes
     * its duration from the caller.
     */
    public static Animation createLayerHideAnimation() {
        return createHideAnimation(LAYER_HIDE_DURATION);
    }
}
