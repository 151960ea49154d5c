/*
 * Passes each frame's animated value to VoipAnimateCallButton.access$2400 only when the value is a
 * Float. Values of any other type, and null, are skipped, so only a float animator has any effect
 * here.
 */
package jp.quatenex.line.androig.freecall.view;

import android.animation.ValueAnimator;

final class CallButtonValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final VoipAnimateCallButton button;
    
    CallButtonValueUpdateListener(VoipAnimateCallButton param1) {
        this.button = param1;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator paramValueAnimator) {
        Object localObject = paramValueAnimator.getAnimatedValue();
        if ((localObject instanceof Float)) {
            VoipAnimateCallButton.access$2400(this.button, (Float) localObject);
        }
    }
}
