/*
 * Handles thumbnail load events for one MediaItemViewHolder. A completed, cancelled or failed load
 * first clears any animation running on the thumbnail. A completed load then fades in with the
 * holder's shared animation, and a failure shows a centred default icon. The holder resets the
 * scale type to CENTER_CROP on its next bind.
 */
package com.linecorp.line.media.picker.fragment.contents;

import android.widget.ImageView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.DeviceUtil;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class ThumbnailLoadListener implements ImageLoadListener
{
    final MediaItemViewHolder holder;
    
    ThumbnailLoadListener(final MediaItemViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void onLoadStarted(final ImageLoadRequest request, final ImageLoadResult result) {
    }
    
    @Override
    public final void onLoadCompleted(final ImageLoadRequest request, final ImageLoadResult result, final boolean isFastKey) {
        this.holder.thumbnailView.clearAnimation();
        // When isFastKey is true the image appears at once without fading, and the fade is also
        // skipped when DeviceUtil reports that animations are off.
        if (!isFastKey && DeviceUtil.isAnimationEnabled()) {
            this.holder.thumbnailView.startAnimation(this.holder.fadeInAnimation);
        }
    }
    
    @Override
    public final void onLoadCancelled(final ImageLoadRequest request, final ImageLoadResult result) {
        this.holder.thumbnailView.clearAnimation();
    }
    
    @Override
    public final void onLoadFailed(final ImageLoadRequest request, final ImageLoadResult result, final Exception e) {
        this.holder.thumbnailView.clearAnimation();
        // CENTER keeps the default icon at its own size instead of cropping it to fill the cell.
        this.holder.thumbnailView.setScaleType(ImageView.ScaleType.CENTER);
        this.holder.thumbnailView.setImageResource(R.drawable.ic_media_default_n);
    }
}
