/*
 * Relays each frame of an animator's value to the owning ButtonStateAnimator's current listener,
 * tagged COLOR. The listener is read on every frame, so nothing is sent while it is null.
 */
package jp.quatenex.line.androig.freecall.view;

import android.animation.ValueAnimator;

final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ButtonStateAnimator owner;
    
    ColorUpdateListener(ButtonStateAnimator param1) {
        this.owner = param1;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator paramValueAnimator) {
        if (this.owner.listener != null)
            this.owner.listener.onPropertyChanged(AnimatedProperty.COLOR, paramValueAnimator.getAnimatedValue());
    }
}
