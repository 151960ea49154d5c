/*
 * Turns BounceInterpolator's curve into an out-and-back one: bounced values below 0.5 are doubled
 * and higher ones fold back down, so 0.25 and 0.75 both give 0.5 and 1.0 gives 0.
 */
package unnamed;

import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

final class BouncePingPongInterpolator implements Interpolator
{
    private Interpolator bounce;
    
    BouncePingPongInterpolator() {
        this.bounce = new BounceInterpolator();
    }
    
    @Override
    public final float getInterpolation(final float input) {
        final float bounced = this.bounce.getInterpolation(input);
        if (bounced < 0.5f) {
            return bounced * 2.0f;
        }
        return 2.0f - bounced * 2.0f;
    }
}
