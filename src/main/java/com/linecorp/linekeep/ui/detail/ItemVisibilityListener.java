/*
 * Set by the overlay controller on each item's slide animation. When the slide ends it applies the
 * target visibility, 4 to hide or 0 to show, which the controller's tap and hit checks then read.
 */
package com.linecorp.linekeep.ui.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class ItemVisibilityListener extends AnimatorListenerAdapter
{

    final DetailOverlayController controller;
    final View view;
    final int visibility;

    ItemVisibilityListener(DetailOverlayController detailoverlaycontroller, View view, int i)
    {
        controller = detailoverlaycontroller;
        this.view = view;
        visibility = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        super.onAnimationEnd(animator);
        view.setVisibility(visibility);
    }
}
