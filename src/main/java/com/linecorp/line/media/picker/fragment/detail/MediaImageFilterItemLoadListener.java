/*
 * Fades in a filter thumbnail once its image has loaded. The holder supplies both the target view
 * and its own fade animation.
 */
package com.linecorp.line.media.picker.fragment.detail;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.line.androig.util.DeviceUtil;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

final class MediaImageFilterItemLoadListener implements ImageLoadListener {
    final MediaImageFilterItemViewHolder holder;

    MediaImageFilterItemLoadListener(MediaImageFilterItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest request, ImageLoadResult bitmapInfo) {
    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest request, ImageLoadResult bitmapInfo, boolean fromMemory) {
        // Any running fade is cleared first, so a recycled holder does not carry over a fade from
        // an earlier bind.
        holder.thumbnail.clearAnimation();
        // Thumbnails served from memory appear without a fade, and devices that do not support
        // animation never fade.
        if (!fromMemory && DeviceUtil.supportsAnimation()) {
            holder.thumbnail.startAnimation(holder.fadeInAnimation);
        }
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest request, ImageLoadResult bitmapInfo) {
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest request, ImageLoadResult imageInfo, Exception error) {
    }
}
