/*
 * Positions and shows a sticker preview once the image load it listens to completes. It centres a
 * box the size of the thumbnail layout on the given point, shifts the box back inside the content
 * view, and sets it as the preview's margins. It then loads the sticker by id into the preview
 * with a StickerThumbnailRetryCallback. For access types NONE and SOUND_TYPE it also schedules the
 * activity's refresh runnable. Cancelled or failed loads hide the preview.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import unnamed.StickerInfo3;

final class StickerThumbnailLoadCallback
    implements ImageLoadListener
{

    final ImageView thumbnail;
    final ShopStickerDetailActivity activity;
    private final int centerX;
    private final int centerY;
    private final StickerInfo3 sticker;

    public StickerThumbnailLoadCallback(ShopStickerDetailActivity activity, ImageView thumbnail, StickerInfo3 sticker, int centerX, int centerY)
    {
        this.activity = activity;
        this.thumbnail = thumbnail;
        this.centerX = centerX;
        this.centerY = centerY;
        this.sticker = sticker;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult)
    {
    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, boolean flag)
    {
        // Returns early so no layout or handler work is done for a closing screen.
        if(activity.isClosing())
            return;
        int thumbnailWidth = thumbnail.getLayoutParams().width;
        int thumbnailHeight = thumbnail.getLayoutParams().height;
        // Example: centre 100, 300 with a 240 by 240 thumbnail gives left -20, top 180, right 220,
        // bottom 420, and the left check below then shifts it 20 px right.
        Rect rect = new Rect(centerX - thumbnailWidth / 2, centerY - thumbnailHeight / 2, centerX + thumbnailWidth / 2, centerY + thumbnailHeight / 2);
        int activityWidth = activity.contentView.getWidth();
        int activityBottom = activity.contentView.getBottom();
        // Keep the popup inside the root layout
        if(rect.left < 0)
            rect.offset(Math.abs(rect.left), 0);
        // Each axis is corrected on its low side first, so a box wider than the content view ends
        // flush with the right edge and keeps a negative left.
        if(rect.right > activityWidth)
            rect.offset(activityWidth - rect.right, 0);
        if(rect.top < 0)
            rect.offset(0, Math.abs(rect.top));
        // The vertical limit is the content view's bottom coordinate, not its height.
        if(rect.bottom > activityBottom)
            rect.offset(0, activityBottom - rect.bottom);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)activity.previewView.getLayoutParams();
        if(lp != null)
        {
            lp.setMargins(rect.left, rect.top, 0, 0);
            activity.previewView.setLayoutParams(lp);
        }
        activity.previewProgress.setVisibility(8);
        activity.previewView.loadImage((new StringBuilder()).append("").append(sticker.stickerId).toString(), new StickerThumbnailRetryCallback(this));
        StickerType access = null;
        if(activity.sticker != null)
            access = activity.sticker.getAccess();
        if(access != null)
        {
            // Delays are 2000 ms for NONE and 3500 ms for SOUND_TYPE; other types and a missing
            // sticker post nothing.
            if(access == StickerType.NONE)
                activity.handler.postDelayed(activity.refreshRunnable, 2000L);
            else
            if(access == StickerType.SOUND_TYPE)
                activity.handler.postDelayed(activity.refreshRunnable, 3500L);
        }
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult)
    {
        activity.hidePreview();
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest imageloadrequest, ImageLoadResult imageloadresult, Exception exception)
    {
        activity.hidePreview();
    }
}
