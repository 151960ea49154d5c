/*
 * Ends a fade-out of the detail info button by hiding the button. It does this only while the
 * view's visibleFlag is false.
 */
package com.linecorp.line.media.picker.fragment.detail;

import android.view.View;
import android.view.animation.Animation;

final class MediaImageDetailInfoButtonHideListener implements Animation.AnimationListener {
    final MediaImageDetailInfoButtonView infoButton;

    MediaImageDetailInfoButtonHideListener(MediaImageDetailInfoButtonView view) {
        this.infoButton = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // A show that came in meanwhile ends this fade-out early, and the button stays visible.
        if (!infoButton.visibleFlag) {
            // The finished animation is cleared before the view is set GONE, so no animation stays
            // attached to the hidden button.
            infoButton.clearAnimation();
            infoButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
