/*
 * Switches a detail page between its progress bar, zoomable image and info container as the
 * full-size image load reports back. Each callback uses the fragment's view fields directly, so
 * those views must exist before a load starts.
 */
package com.linecorp.line.media.picker.fragment.detail;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import android.view.View;

import jp.quatenex.line.androig.util.DeviceUtil;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

final class MediaImageDetailEndLoadListener implements ImageLoadListener {
    final MediaImageDetailEndFragment fragment;

    MediaImageDetailEndLoadListener(MediaImageDetailEndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest request, ImageLoadResult bitmapInfo) {
    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest request, ImageLoadResult bitmapInfo, boolean fromMemory) {
        // On success the spinner and the info container go away and the image is shown.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.infoContainer.setVisibility(View.GONE);
        // Clearing first stops a fade still running from an earlier load before the image is shown
        // again.
        fragment.zoomImage.clearAnimation();
        fragment.zoomImage.setVisibility(View.VISIBLE);
        // An image served from memory appears at once. Only a fresh load, on a device that
        // supports animation, fades in with the fragment's fadeAnimation.
        if (!fromMemory && DeviceUtil.supportsAnimation()) {
            fragment.zoomImage.startAnimation(fragment.fadeAnimation);
        }
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest request, ImageLoadResult bitmapInfo) {
        // A cancelled load still shows the image view, without a fade, so the page is not left
        // showing a spinner.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.infoContainer.setVisibility(View.GONE);
        fragment.zoomImage.clearAnimation();
        fragment.zoomImage.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest request, ImageLoadResult imageInfo, Exception error) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.zoomImage.clearAnimation();
        // On failure the image is hidden and the info container takes its place.
        fragment.zoomImage.setVisibility(View.GONE);
        fragment.infoContainer.setVisibility(View.VISIBLE);
    }

}
