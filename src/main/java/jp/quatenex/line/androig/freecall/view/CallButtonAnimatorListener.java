/*
 * Locks clicks on a VoipAnimateCallButton while one of its animators runs. On start it sets
 * clickLocked and, for any animator other than dragBackAnimator, tells callButtonEventListener to
 * hide and stop its indicator. On end it cancels any drag and unlocks; for those same animators it
 * also runs access$3300 and resets the color. Cancel does nothing itself, because Android follows
 * a cancel with onAnimationEnd, so the unlock still happens.
 */
package jp.quatenex.line.androig.freecall.view;

import android.animation.Animator;

final class CallButtonAnimatorListener implements Animator.AnimatorListener {
    final VoipAnimateCallButton button;
    
    CallButtonAnimatorListener(VoipAnimateCallButton param1) {
        this.button = param1;
    }

    @Override
    public void onAnimationCancel(Animator paramAnimator) {}

    @Override
    public void onAnimationEnd(Animator paramAnimator) {
        this.button.cancelDrag();
        this.button.clickLocked = false;
        if (paramAnimator != this.button.dragBackAnimator) {
            VoipAnimateCallButton.access$3300(this.button);
            // setColor receives the color for the button's current pressed state.
            VoipAnimateCallButton.setColor(this.button, this.button.buttonAnimation.getColor(this.button.isPressed()));
        }
    }

    @Override
    public void onAnimationRepeat(Animator paramAnimator) {}

    @Override
    public void onAnimationStart(Animator paramAnimator) {
        this.button.clickLocked = true;
        if ((paramAnimator != this.button.dragBackAnimator) && (this.button.callButtonEventListener != null))
            this.button.callButtonEventListener.hideAndStopIndicator();
    }
}
