/*
 * Overrides both progress setters so that an increase on a view attached to a window runs a 300 ms
 * decelerating ValueAnimator from the current value to the target, while a decrease, or any call
 * on a detached view, is applied at once. Each setter first cancels its own running animator, so
 * the bar always heads for the latest target. The animation's steps come back through the static
 * forwarders, which call the superclass setters directly.
 */
package com.linecorp.linekeep.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar that moves to a new (secondary) progress smoothly instead of
 * jumping.
 */
public class AnimatingProgressBar extends ProgressBar
{
    private static final long DURATION_MS = 300L;

    private ValueAnimator progressAnimator;
    private ValueAnimator secondaryAnimator;

    public AnimatingProgressBar(Context context)
    {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    public AnimatingProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public AnimatingProgressBar(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public synchronized void setProgress(int progress)
    {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // Without a window token the view is not attached and there is nothing to animate; lower
        // values also jump straight to the target.
        if (getWindowToken() == null || progress < getProgress()) {
            super.setProgress(progress);
            return;
        }
        // The animation starts from the value shown now, which may be partway through the
        // animation just cancelled, so the bar goes on from there without jumping back.
        progressAnimator = ValueAnimator.ofInt(getProgress(), progress);
        progressAnimator.setDuration(DURATION_MS);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
        progressAnimator.start();
    }

    @Override
    public synchronized void setSecondaryProgress(int progress)
    {
        if (secondaryAnimator != null) {
            secondaryAnimator.cancel();
        }
        if (getWindowToken() == null || progress < getSecondaryProgress()) {
            super.setSecondaryProgress(progress);
            return;
        }
        secondaryAnimator = ValueAnimator.ofInt(getSecondaryProgress(), progress);
        secondaryAnimator.setDuration(DURATION_MS);
        secondaryAnimator.setInterpolator(new DecelerateInterpolator());
        secondaryAnimator.addUpdateListener(new ProgressValueListener(this));
        secondaryAnimator.start();
    }

    /** Sets the progress without animating, for the running animation's steps. */
    static void access$1800(AnimatingProgressBar bar, Integer value)
    {
        // Goes to super.setProgress through applyProgress rather than through the override, which
        // would cancel this animator and start a new one on every step.
        bar.applyProgress(value.intValue());
    }

    static void access$2000(AnimatingProgressBar bar, Integer value)
    {
        bar.applySecondaryProgress(value.intValue());
    }

    private void applyProgress(int value)
    {
        super.setProgress(value);
    }

    private void applySecondaryProgress(int value)
    {
        super.setSecondaryProgress(value);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Running animators are stopped when the view leaves its window, so they stop updating a
        // view that is no longer shown.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (secondaryAnimator != null) {
            secondaryAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
