package jp.quatenex.line.androig.activity.search;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import jp.quatenex.line.androig.common.view.TintImageView;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * Tells whether a result thumbnail may be tinted with the theme color: only single-color icons
 * from the app's resources are; loaded photos (bitmaps) keep their colors. As the load listener
 * of the thumbnail it drops a tint set earlier once a photo arrives.
 */
public final class ThumbnailTintHelper implements ImageLoadListener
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

    @Override
    public void onLoadStarted(ImageLoadRequest request, ImageLoadResult result)
    {
    }

    @Override
    public void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean fromCache)
    {
        if (!isTintable() && imageView instanceof TintImageView)
        {
            ((TintImageView) imageView).setImageTintColor(0);
        }
    }

    @Override
    public void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result)
    {
    }

    @Override
    public void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception e)
    {
    }
}
