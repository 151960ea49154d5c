/*
 * Sets the status bar to the picker_white colour when an animation on the image detail screen
 * ends. It mirrors the listener that turns the bar black.
 */
package com.linecorp.line.media.picker.fragment.detail;

import android.app.Activity;
import android.view.animation.Animation;

import jp.quatenex.line.androig.R;

import unnamed.DisplayUtils;

final class MediaImageDetailColorAnimationListener implements Animation.AnimationListener {
    final MediaImageDetailFragment fragment;

    MediaImageDetailColorAnimationListener(MediaImageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // As in the black listener, nothing is set when the fragment has no activity or the
        // activity is finishing.
        final Activity activity = fragment.getActivity();
        if (activity != null && !activity.isFinishing()) {
            DisplayUtils.setStatusBarColor(activity, activity.getResources().getColor(R.color.picker_white));
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
