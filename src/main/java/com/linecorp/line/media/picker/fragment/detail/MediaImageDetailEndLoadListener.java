package com.linecorp.line.media.picker.fragment.detail;

import android.view.View;

import jp.quatenex.line.androig.util.DeviceUtil;
import jp.quatenex.toybox.drawablefactory.BitmapInfo;
import jp.quatenex.toybox.drawablefactory.DrawableLoadListener;
import jp.quatenex.toybox.drawablefactory.DrawableRequest;

/**
 * Every outcome hides the progress bar and leaves exactly one of the image and the info container
 * visible.
 */
final class MediaImageDetailEndLoadListener implements DrawableLoadListener {
    final MediaImageDetailEndFragment fragment;

    MediaImageDetailEndLoadListener(MediaImageDetailEndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadStart(DrawableRequest request, BitmapInfo bitmapInfo) {
    }

    @Override
    public final void onLoadComplete(DrawableRequest request, BitmapInfo bitmapInfo, boolean fromMemory) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.infoContainer.setVisibility(View.GONE);
        // Clearing first stops an earlier fade from running on over the image now being shown.
        fragment.zoomImage.clearAnimation();
        fragment.zoomImage.setVisibility(View.VISIBLE);
        // Only loads not served from memory fade in, and only on devices that support animation;
        // cached images appear at once.
        if (!fromMemory && DeviceUtil.supportsAnimation()) {
            fragment.zoomImage.startAnimation(fragment.fadeAnimation);
        }
    }

    @Override
    public final void onLoadCancel(DrawableRequest request, BitmapInfo bitmapInfo) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.infoContainer.setVisibility(View.GONE);
        fragment.zoomImage.clearAnimation();
        fragment.zoomImage.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoadFail(DrawableRequest request, BitmapInfo imageInfo, Exception error) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.zoomImage.clearAnimation();
        fragment.zoomImage.setVisibility(View.GONE);
        fragment.infoContainer.setVisibility(View.VISIBLE);
    }

}
