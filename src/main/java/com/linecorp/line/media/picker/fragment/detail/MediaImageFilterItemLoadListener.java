package com.linecorp.line.media.picker.fragment.detail;

import jp.quatenex.line.androig.util.DeviceUtil;
import jp.quatenex.toybox.drawablefactory.BitmapInfo;
import jp.quatenex.toybox.drawablefactory.DrawableLoadListener;
import jp.quatenex.toybox.drawablefactory.DrawableRequest;

final class MediaImageFilterItemLoadListener implements DrawableLoadListener {
    final MediaImageFilterItemViewHolder holder;

    MediaImageFilterItemLoadListener(MediaImageFilterItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadStart(DrawableRequest request, BitmapInfo bitmapInfo) {
    }

    /**
     * Any fade from an earlier bind is cleared first. A new fade plays only for loads not served
     * from memory, on devices that support animation.
     */
    @Override
    public final void onLoadComplete(DrawableRequest request, BitmapInfo bitmapInfo, boolean fromMemory) {
        holder.thumbnail.clearAnimation();
        if (!fromMemory && DeviceUtil.supportsAnimation()) {
            holder.thumbnail.startAnimation(holder.fadeInAnimation);
        }
    }

    /**
     * A cancelled or failed load leaves the thumbnail as it is.
     */
    @Override
    public final void onLoadCancel(DrawableRequest request, BitmapInfo bitmapInfo) {
    }

    @Override
    public final void onLoadFail(DrawableRequest request, BitmapInfo imageInfo, Exception error) {
    }
}
