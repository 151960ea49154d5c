/*
 * Relays each frame of an animator's value to the owning ButtonStateAnimator's current listener,
 * tagged ALPHA. The listener field is read on every frame, so frames that arrive while it is null
 * are dropped.
 */
package jp.quatenex.line.androig.freecall.view;

import android.animation.ValueAnimator;

final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ButtonStateAnimator owner;
    
    AlphaUpdateListener(ButtonStateAnimator param1) {
        this.owner = param1;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator paramValueAnimator) {
        if (this.owner.listener != null)
            this.owner.listener.onPropertyChanged(AnimatedProperty.ALPHA, paramValueAnimator.getAnimatedValue());
    }
}
