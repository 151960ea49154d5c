/*
 * Reacts to the load of the detail screen's main sticker image. A completed non-null load sets
 * mainImageSet and tells the activity the image is ready, unless the activity is in the
 * present-confirm state. It then plays the thumbnail sound once and, for stickers whose access
 * type is set and is not NONE, makes the sticker view replay the sound on tap. Cancelled or failed
 * loads hide the thumbnail.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import jp.quatenex.line.androig.activity.shop.ShopViewState;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class ThumbnailLoadListener implements ImageLoadListener
{
    final ShopStickerDetailActivity activity;

    ThumbnailLoadListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest request, ImageLoadResult requestData)
    {
    }

	@Override
	public final void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean fromMemoryCache)
	{
        // A null result is ignored rather than treated as a failure, so the thumbnail stays as it
        // is and mainImageSet is unchanged.
        if (activity.isFinishing() || result == null)
        {
            return;
        }

        activity.mainImageSet = true;
        // In PRESENT_CONFIRM, mainImageSet still becomes true, but onImageReady is skipped.
        if (activity.state != ShopViewState.PRESENT_CONFIRM)
        {
            activity.onImageReady();
        }
        // Plays on every completed load, including loads served from the memory cache.
        activity.stickerView.play("thumbnail_sound", null);
        // A null access type and NONE both leave the view without a tap handler.
        if (activity.sticker != null && activity.sticker.getAccess() != null
                && activity.sticker.getAccess() != StickerType.NONE)
        {
            activity.stickerView.setOnClickListener(new ThumbnailSoundClickListener(this));
        }
	}

	@Override
	public final void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result)
	{
        // Unlike DetailImageLoadListener, this does not touch any progress view.
        activity.hideThumbnail();
	}

	@Override
	public final void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception e)
	{
        activity.hideThumbnail();
	}
}
