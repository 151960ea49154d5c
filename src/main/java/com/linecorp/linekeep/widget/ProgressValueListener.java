/*
 * Animator callback that hands each animated Integer value to AnimatingProgressBar.access$2000,
 * together with the progress bar given at construction.
 */
package com.linecorp.linekeep.widget;

import android.animation.ValueAnimator;

final class ProgressValueListener implements ValueAnimator.AnimatorUpdateListener
{
    final AnimatingProgressBar progressBar;
    
    ProgressValueListener(final AnimatingProgressBar progressBar) {
        this.progressBar = progressBar;
    }
    
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        AnimatingProgressBar.access$2000(this.progressBar, (Integer)valueAnimator.getAnimatedValue());
    }
}
