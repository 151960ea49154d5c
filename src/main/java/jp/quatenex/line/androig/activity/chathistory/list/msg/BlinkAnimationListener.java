/*
 * Moves the blink from one view to the next for a ReceiveViewHolder by reacting to each blink
 * animation's repeat callback; start and end callbacks do nothing.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.animation.Animation;

final class BlinkAnimationListener implements Animation.AnimationListener
{
    final ReceiveViewHolder outer;

    BlinkAnimationListener(ReceiveViewHolder outer)
    {
        this.outer = outer;
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
        // The repeat fires halfway through a blink, so the next view starts while the previous one
        // fades back. With three views the index runs 0, 1, 2, then 0 after a 300 ms pause.
        outer.blinkIndex = (outer.blinkIndex + 1) % outer.blinkViews.length;
        if (outer.blinkIndex == 0)
            outer.blinkViews[outer.blinkIndex].getHandler().postDelayed(new BlinkRunnable(this), 300L);
        else
            outer.startBlink();
    }
}
