/*
 * Animation listener that hides the owning page's preview image when an animation ends; start and
 * repeat events are ignored.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import android.view.View;
import android.view.animation.Animation;

final class HideImageListener implements Animation.AnimationListener {
    final PhotoPageView owner;

    HideImageListener(PhotoPageView owner) {
        this.owner = owner;
    }

    /**
     * The byte argument is ignored; this only calls the one-argument constructor.
     */
    HideImageListener(PhotoPageView owner, byte b) {
        this(owner);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Setting GONE only at the end keeps the image visible for the whole animation and frees
        // its layout space afterwards.
        owner.imageView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
