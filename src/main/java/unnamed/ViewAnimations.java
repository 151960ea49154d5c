/*
 * Static view helpers: a one-second bounce that scales a view up to 1.5 times about the point at
 * 0.5, 0.5 and brings it back through BouncePingPongInterpolator, and a count formatter that shows
 * "-" for a zero or negative count.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class ViewAnimations
{
    private static volatile int animationVersion;
    
    public static Animation createBounceAnimation() {
        final ScaleAnimation animation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, 1, 0.5f, 1, 0.5f);
        animation.setInterpolator(new BouncePingPongInterpolator());
        animation.setDuration(1000L);
        return animation;
    }
    
    public static String formatCount(final long count) {
        return (count > 0L) ? TimeFormatter.format(count) : "-";
    }
}
