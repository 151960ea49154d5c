/*
 * Holds one thumbnail load: the target view, the image load result, a fade-in flag, and a size
 * fixed at 1.
 */
package unnamed;

import android.widget.ImageView;

import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

public final class ThumbnailRequest
{
    private final ImageLoadResult factory;
    private final int size;
    private final ImageView imageView;
    private boolean fadeIn;

    /**
     * Reached only through the public constructor, which sets fadeIn afterwards; the size is
     * always 1.
     */
    private ThumbnailRequest(ImageView view, ImageLoadResult factory)
    {
        this.imageView = view;
        this.factory = factory;
        this.size = 1;
    }

    public ThumbnailRequest(ImageView imageView, ImageLoadResult factory, boolean fadeIn)
    {
        this(imageView, factory);
        this.fadeIn = fadeIn;
    }

    public final ImageView getImageView()
    {
        return this.imageView;
    }

    public final int getSize()
    {
        return this.size;
    }
}
