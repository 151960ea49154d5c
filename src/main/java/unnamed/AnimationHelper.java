/*
 * Builds alpha fades and vertical slides measured relative to the view itself. Only the fade-outs
 * set fill-after. Fade-ins and slides do not, so once they end the view is drawn without their
 * transformation.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

/**
 * Fades and slides for the media picker.
 */
public final class AnimationHelper {
    /** Duration of fadeOut without an argument, in ms. */
    static final long DEFAULT_DURATION = 180L;

    private AnimationHelper() {
    }

    public static Animation fadeIn(long durationMillis) {
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(durationMillis);
        return animation;
    }

    public static Animation fadeOut(long durationMillis) {
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(durationMillis);
        // Fill-after holds alpha 0 after the end; without it the view would show fully again once
        // the fade finished.
        animation.setFillAfter(true);
        return animation;
    }

    public static Animation createFadeIn(long durationMillis) {
        return fadeIn(durationMillis);
    }

    /**
     * Another name for fadeIn with the same result.
     */
    public static Animation createFadeInAnimation(long durationMillis) {
        return fadeIn(durationMillis);
    }

    public static Animation createFadeOut() {
        return fadeOut(DEFAULT_DURATION);
    }

    /** Slides vertically from fromY to toY, both as fractions of the view's own height. */
    public static Animation slide(float fromY, float toY, long durationMillis, Interpolator interpolator) {
        // The horizontal offset is zero at both ends. For example, fromY 1.0 to toY 0.0 slides the
        // view up from one full own height below its place into position.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(durationMillis);
        // A null interpolator keeps the animation's default interpolation.
        if (interpolator != null) {
            animation.setInterpolator(interpolator);
        }
        return animation;
    }
}
