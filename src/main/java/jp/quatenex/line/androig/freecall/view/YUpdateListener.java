/*
 * Relays each frame of an animator's value to the owning ButtonStateAnimator's current listener,
 * tagged Y. Frames are dropped while the listener is null.
 */
package jp.quatenex.line.androig.freecall.view;

import android.animation.ValueAnimator;

final class YUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ButtonStateAnimator owner;
    
    YUpdateListener(ButtonStateAnimator param1) {
        this.owner = param1;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator paramValueAnimator) {
        if (this.owner.listener != null)
            this.owner.listener.onPropertyChanged(AnimatedProperty.Y, paramValueAnimator.getAnimatedValue());
    }
}
