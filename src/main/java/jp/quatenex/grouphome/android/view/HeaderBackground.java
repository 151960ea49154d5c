package jp.quatenex.grouphome.android.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * The background of a home header's buttons: a dark veil that is strongest over the cover and
 * fades out as the solid header bar fades in (progress 0 = over the cover, 1 = bar shown).
 */
public class HeaderBackground extends ColorDrawable {

    private static final int MAX_ALPHA = 0x4d;

    public HeaderBackground(Context context) {
        super(Color.BLACK);
        setAlpha(MAX_ALPHA);
    }

    /** Shade strength as a fraction of the full shade: 1 full, 0 none. */
    public void setAlphaValue(float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        setAlpha((int) (MAX_ALPHA * f));
    }

    public void setProgress(float progress) {
        float p = Math.max(0f, Math.min(1f, progress));
        setAlpha((int) (MAX_ALPHA * (1f - p)));
    }
}
