/*
 * Animation listener for the tooltip view: when a hide animation ends, it clears the animation and
 * sets the view to GONE, and it ignores start and repeat events.
 */
package com.linecorp.line.media.picker.fragment.contents;

import android.view.View;
import android.view.animation.Animation;

final class TooltipHideListener implements Animation.AnimationListener {

    final MediaPickerTooltipView tooltipView;

    TooltipHideListener(MediaPickerTooltipView tooltipView) {
        this.tooltipView = tooltipView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The animation is detached before hiding, so the next show of the tooltip starts without
        // it.
        tooltipView.clearAnimation();
        tooltipView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
