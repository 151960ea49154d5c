/*
 * Relays each frame to the owner's current listener, tagged SCALE. One instance is shared by the
 * press and release animators, so both report the same way; nothing is sent while the listener is
 * null.
 */
package jp.quatenex.line.androig.freecall.view;

import android.animation.ValueAnimator;

final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ButtonStateAnimator owner;
    
    ScaleUpdateListener(ButtonStateAnimator param1) {
        this.owner = param1;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator paramValueAnimator) {
        if (this.owner.listener != null)
            this.owner.listener.onPropertyChanged(AnimatedProperty.SCALE, paramValueAnimator.getAnimatedValue());
    }
}
