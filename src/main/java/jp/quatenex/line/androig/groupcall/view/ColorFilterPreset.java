/*
 * Pairs each preset with a ready-made color filter, or with null for none. Both filters use
 * SRC_ATOP at alpha 153, so the tint covers only pixels that are already drawn.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public enum ColorFilterPreset {
    /** フィルタなし. */
    FILTER_NONE(null),
    /** 赤の半透明フィルタ. */
    FILTER_TRANSLUCENT_RED(new PorterDuffColorFilter(Color.argb(153/*0.6f * 255*/, 195, 54, 46), PorterDuff.Mode.SRC_ATOP)),
    /** 暗くする. */
    FILTER_DIMMED(new PorterDuffColorFilter(Color.argb(153/*0.6f * 255*/, 0, 0, 0), PorterDuff.Mode.SRC_ATOP));

    /**
     * This is null for FILTER_NONE, so callers must check it before applying it.
     */
    ColorFilter colorFilter;

    ColorFilterPreset(ColorFilter filter) {
        colorFilter = filter;
    }
}
