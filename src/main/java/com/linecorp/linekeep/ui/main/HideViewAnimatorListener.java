/*
 * When the animation it listens to ends, this sets the activity's clipboard layout to GONE, so the
 * layout stops taking space. The superclass call keeps the adapter's default handling.
 */
package com.linecorp.linekeep.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HideViewAnimatorListener extends AnimatorListenerAdapter {
    final KeepMainActivity activity;

    /**
     * @param activity parent activity
     */
    HideViewAnimatorListener(KeepMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.clipboardLayout.setVisibility(View.GONE);
    }
}
