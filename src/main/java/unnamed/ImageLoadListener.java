/*
 * Image-load callback for timeline images: when a load starts it supplies the timeline default
 * drawable if the result has none, and when a load completes it posts a ThumbnailRequest with the
 * view, result and flag on the application event bus. Cancelled and failed loads are ignored.
 */
package unnamed;

import android.widget.ImageView;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class ImageLoadListener implements jp.quatenex.toybox.drawablefactory.ImageLoadListener
{
    private boolean enabled;
    private ImageView imageView;

    /**
     * Leaves enabled false, so a listener made this way never posts on completion.
     */
    public ImageLoadListener()
    {
    }

    public ImageLoadListener(final ImageView _imageView)
    {
        imageView = _imageView;
        enabled = true;
    }

    @Override
    public void onLoadStarted(final ImageLoadRequest imageLoadRequest, final ImageLoadResult imageLoadResult)
    {
        // A default drawable that is already set is kept; only a missing one is filled in.
        if (!imageLoadResult.hasDefaultDrawable())
        {
            imageLoadResult.setDefaultDrawable(TimelineDrawables.getDefaultDrawable());
        }
    }

    @Override
    public void onLoadCancelled(final ImageLoadRequest imageLoadRequest, final ImageLoadResult imageLoadResult) {}

    @Override
    public void onLoadCompleted(final ImageLoadRequest imageLoadRequest, final ImageLoadResult imageLoadResult, final boolean b)
    {
        if (enabled)
        {
            ApplicationHolder.getApplication().getEventBus().post(new ThumbnailRequest(imageView, imageLoadResult, b));
        }
    }

    @Override
    public void onLoadFailed(final ImageLoadRequest imageLoadRequest, final ImageLoadResult imageLoadResult, final Exception ex) {}
}
