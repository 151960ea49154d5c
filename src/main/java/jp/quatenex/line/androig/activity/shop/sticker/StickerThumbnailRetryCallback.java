/*
 * Listener for the sticker image load that StickerThumbnailLoadCallback starts in the preview
 * view. Only a failure has an effect: it hides the preview through the parent callback's activity.
 * Start, completion and cancellation are ignored, so the preview stays as positioned.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class StickerThumbnailRetryCallback
    implements ImageLoadListener
{

    final StickerThumbnailLoadCallback parent;

    StickerThumbnailRetryCallback(StickerThumbnailLoadCallback callback)
    {
        parent = callback;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult)
    {
    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, boolean fromCache)
    {
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult)
    {
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, Exception e)
    {
        parent.activity.hidePreview();
    }
}
