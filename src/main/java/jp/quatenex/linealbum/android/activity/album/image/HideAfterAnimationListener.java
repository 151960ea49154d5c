/*
 * Animation listener that sets the fragment's thumbnail view to GONE when the animation ends,
 * ignoring start and repeat.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import android.view.View;
import android.view.animation.Animation;

final class HideAfterAnimationListener
implements Animation.AnimationListener {
    final AlbumDetailImageEndFragment fragment;

    HideAfterAnimationListener(AlbumDetailImageEndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation arg) {
        // GONE takes the faded thumbnail out of the layout, not just out of sight.
        fragment.thumbImageView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
