package jp.quatenex.line.androig.activity.shop.sticker;

import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import jp.quatenex.toybox.drawablefactory.ImageRequestListener;

/**
 * Listener for the image shown in thumbnailView; success needs no action.
 */
final class StickerThumbnailRetryCallback
    implements ImageRequestListener
{

    final StickerThumbnailLoadCallback parent;

    StickerThumbnailRetryCallback(StickerThumbnailLoadCallback callback)
    {
        parent = callback;
    }

    @Override
    public final void onLoaded(ImageLoadResult imageloadresult)
    {
    }

    @Override
    public final void onFailed(ImageLoadResult imageloadresult)
    {
        // Reaches the activity through the parent callback to close the popup.
        parent.activity.hidePopup();
    }
}
