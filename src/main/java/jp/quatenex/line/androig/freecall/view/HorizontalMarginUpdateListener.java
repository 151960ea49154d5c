/*
 * Writes each frame's Integer value into the left or right margin of the fragment's myView and
 * reapplies the params, so the view re-lays out every frame. Unlike the matching start listener,
 * it neither sets gravity nor clears the other margin.
 */
package jp.quatenex.line.androig.freecall.view;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

final class HorizontalMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final int gravity;
    final FrameLayout.LayoutParams params;
    final VoipVideoFragment fragment;
    
    HorizontalMarginUpdateListener(VoipVideoFragment param1, int param2, FrameLayout.LayoutParams param3) {
        fragment = param1;
        gravity = param2;
        params = param3;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator paramValueAnimator) {
        Object localObject = paramValueAnimator.getAnimatedValue();
        if ((localObject instanceof Integer)) {
            int i = ((Integer)localObject).intValue();
            // For example, gravity 3 gives 3 & 3 = 3, so the left margin is set, while gravity 5
            // gives 1, so the right margin is set.
            if ((this.gravity & 3) == 3)
                this.params.leftMargin = i;
            else
                this.params.rightMargin = i;
            this.fragment.myView.setLayoutParams(this.params);
        }
    }
}
