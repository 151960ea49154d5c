/*
 * Positions the fragment's myView horizontally at the start and end of a margin animation. On
 * start it reads the animator's current Integer value, zeroes both horizontal margins, applies the
 * stored gravity and writes the value into one side. On end it writes endMargin into that side and
 * reapplies the params. Because Android calls onAnimationEnd after a cancel too, a cancelled run
 * still lands on endMargin.
 */
package jp.quatenex.line.androig.freecall.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.widget.FrameLayout;

final class HorizontalMarginAnimatorListener implements Animator.AnimatorListener {
    final ValueAnimator animator;
    final FrameLayout.LayoutParams params;
    final int gravity;
    final int endMargin;
    final VoipVideoFragment fragment;
    
    HorizontalMarginAnimatorListener(VoipVideoFragment param1, ValueAnimator param2, FrameLayout.LayoutParams param3, int param4, int param5) {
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
        // Side choice: gravity 3 gives 3 & 3 = 3, so the left margin is used; gravity 5 gives 5 &
        // 3 = 1, so the right margin is used.
        if ((this.gravity & 3) == 3) 
            this.params.leftMargin = this.endMargin;
        else {
            this.params.rightMargin = this.endMargin;
        }
        this.fragment.myView.setLayoutParams(this.params);
    }

    @Override
    public void onAnimationRepeat(Animator paramAnimator) {}

    @Override
    public void onAnimationStart(Animator paramAnimator) {
        Object localObject = this.animator.getAnimatedValue();
        if ((localObject instanceof Integer)) {
            int i = ((Integer)localObject).intValue();
            // Both margins are cleared first so that a margin left over from the other side does
            // not persist when the gravity changes. A non-Integer value leaves the params,
            // including gravity, untouched.
            this.params.leftMargin = 0;
            this.params.rightMargin = 0;
            this.params.gravity = this.gravity;
            if ((this.gravity & 3) == 3)
                this.params.leftMargin = i;
            else
                this.params.rightMargin = i;
            this.fragment.myView.setLayoutParams(this.params);
        }
    }
}
