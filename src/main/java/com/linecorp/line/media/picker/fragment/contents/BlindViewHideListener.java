/*
 * Animation listener for the contents blind view: once a hide animation ends, it clears that
 * animation and sets the view to GONE, and it ignores start and repeat events.
 */
package com.linecorp.line.media.picker.fragment.contents;

import android.view.View;
import android.view.animation.Animation;

final class BlindViewHideListener implements Animation.AnimationListener {

    final MediaPickerContentsBlindView blindView;

    BlindViewHideListener(MediaPickerContentsBlindView blindView) {
        this.blindView = blindView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The finished animation is detached before hiding, so a later show on this view starts
        // without it.
        blindView.clearAnimation();
        blindView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
