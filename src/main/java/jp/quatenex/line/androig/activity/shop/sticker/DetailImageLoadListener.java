/*
 * Sizes the detail preview once its image loads: the thumbnail keeps the image's aspect ratio at
 * the view's width, and the preview area grows to fit it plus a margin. On success it also
 * attaches the touch listener to the main container and sets thumbnailSet. On a null result, a
 * cancel or a failure it hides the thumbnail instead. Every end state except the early return for
 * a finishing activity hides the thumbnail spinner.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;
import android.widget.RelativeLayout;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import unnamed.DisplayUtils;

final class DetailImageLoadListener implements ImageLoadListener
{
    final ShopStickerDetailActivity activity;

    DetailImageLoadListener(ShopStickerDetailActivity activity)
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
        // A finishing activity returns before any view is touched, so the spinner is left as it
        // is.
        if (activity.isFinishing())
        {
            return;
        }

        if (result != null)
        {
            activity.thumbnailView.setVisibility(View.INVISIBLE);
            int intrinsicWidth = result.getIntrinsicWidth();
            int intrinsicHeight = result.getIntrinsicHeight();
            int width = activity.thumbnailView.getWidth();
            // Before the first layout pass the view reports width 0, so the width falls back to
            // the screen width minus 40dp.
            if (width <= 0)
            {
                width = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(40.0F);
            }
            // Keeps the image's aspect ratio with integer math, multiplying first. For example,
            // width 1000 and a 300x150 image give 1000 * 150 / 300 = 500. The intrinsic width must
            // be nonzero.
            int imageHeight = width * intrinsicHeight / intrinsicWidth;
            // The height is written straight into the existing layout params object, not into a
            // new one.
            activity.thumbnailView.getLayoutParams().height = imageHeight;
            activity.thumbnailView.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.previewArea.getLayoutParams();
            // The preview area is 20dp taller than the image; with the 500px example it becomes
            // 500 plus dpToPx(20).
            params.height = imageHeight + DisplayUtils.dpToPx(20.0F);
            activity.previewArea.setLayoutParams(params);
            // The listener is attached only after a successful load, so the container reacts to
            // touches only once a thumbnail is shown.
            activity.mainContainer.setOnTouchListener(new StickerDetailTouchListener(activity));
            // Set only here; failed, cancelled or null-result loads leave it untouched.
            activity.thumbnailSet = true;
        }
        else
        {
            activity.hideThumbnail();
        }
        activity.thumbnailProgress.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result)
    {
        activity.hideThumbnail();
        activity.thumbnailProgress.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception e)
    {
        activity.hideThumbnail();
        activity.thumbnailProgress.setVisibility(View.GONE);
    }
}
