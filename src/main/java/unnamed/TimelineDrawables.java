package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Drawables of the timeline's image rows.
 */
public final class TimelineDrawables {

    /** Light grey shown in an image slot until its image has loaded. */
    private static final int PLACEHOLDER_COLOR = 0xFFEDEEF0;

    private TimelineDrawables() {
    }

    /** A new placeholder drawable for an image that is still loading. */
    public static Drawable getDefaultDrawable() {
        return new ColorDrawable(PLACEHOLDER_COLOR);
    }
}
