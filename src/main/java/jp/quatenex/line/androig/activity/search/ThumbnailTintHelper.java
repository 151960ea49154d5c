package jp.quatenex.line.androig.activity.search;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Tells whether a result thumbnail may be tinted with the theme color: only single-color icons
 * from the app's resources are; loaded photos (bitmaps) keep their colors.
 */
public final class ThumbnailTintHelper
{
    /** Tint any loaded image too. */
    public static final byte MODE_ALWAYS = 1;

    private final ImageView imageView;
    private final byte mode;

    public ThumbnailTintHelper(ImageView imageView, byte mode)
    {
        this.imageView = imageView;
        this.mode = mode;
    }

    public boolean isTintable()
    {
        if (mode == MODE_ALWAYS) {
            return true;
        }
        Drawable drawable = imageView.getDrawable();
        return drawable != null && !(drawable instanceof BitmapDrawable);
    }
}
