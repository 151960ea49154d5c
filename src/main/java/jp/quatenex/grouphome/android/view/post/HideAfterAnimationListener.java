/*
 * Animator listener that sets a given view to GONE when the animation ends.
 */
package jp.quatenex.grouphome.android.view.post;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HideAfterAnimationListener extends AnimatorListenerAdapter {
    final PostNewsDigestView owner;
    final View hiddenView;
    
    HideAfterAnimationListener(PostNewsDigestView owner, View hiddenView) {
        this.owner = owner;
        this.hiddenView = hiddenView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The view stays in layout for the whole animation and is removed only at its end.
        hiddenView.setVisibility(View.GONE);
    }
}
