/*
 * Relays each frame of an animator's value to the owning ButtonStateAnimator's current listener,
 * tagged X. Frames are dropped while the listener is null.
 */
package jp.quatenex.line.androig.freecall.view;

import android.animation.ValueAnimator;

final class XUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ButtonStateAnimator owner;
    
    XUpdateListener(ButtonStateAnimator param1) {
        this.owner = param1;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator paramValueAnimator) {
        if (this.owner.listener != null)
            this.owner.listener.onPropertyChanged(AnimatedProperty.X, paramValueAnimator.getAnimatedValue());
    }
}
