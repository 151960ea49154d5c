/*
 * Ends a fade-out of the detail info layer by hiding the layer. It does this only while the view's
 * visibleFlag is false.
 */
package com.linecorp.line.media.picker.fragment.detail;

import android.view.View;
import android.view.animation.Animation;

final class MediaImageDetailInfoLayerHideListener implements Animation.AnimationListener {
    final MediaImageDetailInfoLayerView infoLayer;

    MediaImageDetailInfoLayerHideListener(MediaImageDetailInfoLayerView layerView) {
        this.infoLayer = layerView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // A show that came in meanwhile ends this fade-out early, and the layer stays visible.
        if (!infoLayer.visibleFlag) {
            // The finished animation is cleared before the view is set GONE, so no animation stays
            // attached to the hidden layer.
            infoLayer.clearAnimation();
            infoLayer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
