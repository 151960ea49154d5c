/*
 * Positions the fragment's myView vertically at the start and end of a margin animation. On start
 * it reads the animator's current Integer value, zeroes both vertical margins, applies the stored
 * gravity and writes the value into the top or bottom margin. On end it writes endMargin into the
 * same side and reapplies the params. Android also calls onAnimationEnd after a cancel, so a
 * cancelled run still lands on endMargin.
 */
package jp.quatenex.line.androig.freecall.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.widget.FrameLayout;

final class VerticalMarginAnimatorListener implements Animator.AnimatorListener {
    final ValueAnimator animator;
    final VoipVideoFragment fragment;
    final FrameLayout.LayoutParams params;
    final int gravity;
    final int endMargin;
    
    VerticalMarginAnimatorListener(VoipVideoFragment param1, ValueAnimator param2, FrameLayout.LayoutParams param3, int param4, int param5) {
        fragment = param1;
        animator = param2;
        params = param3;
        gravity = param4;
        endMargin = param5;
    }

    @Override
    public void onAnimationCancel(Animator paramAnimator) {}

    @Override
    public void onAnimationEnd(Animator paramAnimator) {
        // Side choice: gravity 48 gives 48 & 0x30 = 48, so the top margin is used; gravity 80
        // gives 80 & 0x30 = 16, so the bottom margin is used.
        if ((gravity & 0x30) == 48)
            params.topMargin = endMargin;
        else {
            params.bottomMargin = endMargin;
        }
        fragment.myView.setLayoutParams(this.params);
    }

    @Override
    public void onAnimationRepeat(Animator paramAnimator) {}

    @Override
    public void onAnimationStart(Animator paramAnimator) {
        Object localObject = this.animator.getAnimatedValue();
        if ((localObject instanceof Integer)) {
            int i = ((Integer)localObject).intValue();
            // Both margins are cleared first so that a margin left from the other side does not
            // remain. A non-Integer value changes nothing.
            this.params.topMargin = 0;
            this.params.bottomMargin = 0;
            this.params.gravity = this.gravity;
            if ((this.gravity & 0x30) == 48)
                this.params.topMargin = i;
            else
                this.params.bottomMargin = i;
            this.fragment.myView.setLayoutParams(this.params);
        }
    }
}
