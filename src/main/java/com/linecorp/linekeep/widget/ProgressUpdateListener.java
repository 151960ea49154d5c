/*
 * Animator callback that hands each animated Integer value to AnimatingProgressBar.access$1800,
 * together with the progress bar given at construction.
 */
package com.linecorp.linekeep.widget;

import android.animation.ValueAnimator;

final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    final AnimatingProgressBar progressBar;
    
    ProgressUpdateListener(final AnimatingProgressBar progressBar) {
        this.progressBar = progressBar;
    }
    
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        AnimatingProgressBar.access$1800(this.progressBar, (Integer)valueAnimator.getAnimatedValue());
    }
}
