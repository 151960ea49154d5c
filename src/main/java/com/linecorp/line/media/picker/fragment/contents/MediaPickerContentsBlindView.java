/*
 * Draws an overlay that fades in over 300 ms with show() and fades out over 180 ms with hide().
 * The shown flag makes a repeated call in the same direction do nothing. Each animation is built
 * on first use and then reused, and fill-after keeps its final alpha. BlindViewHideListener
 * receives the end of the hide animation. MediaContentsFragment shows and hides the blind along
 * with its folder list and treats a tap on it as a request to collapse that list.
 */
package com.linecorp.line.media.picker.fragment.contents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

public class MediaPickerContentsBlindView extends View
{
    private boolean shown;
    private Animation showAnimation;
    private Animation hideAnimation;

    public MediaPickerContentsBlindView(final Context context) {
        this(context, null, 0);
    }

    public MediaPickerContentsBlindView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaPickerContentsBlindView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    protected final void show() {
        if (!this.shown) {
            this.shown = true;
            if (this.showAnimation == null) {
                this.showAnimation = new AlphaAnimation(0.0f, 1.0f);
                this.showAnimation.setDuration(300L);
                this.showAnimation.setFillAfter(true);
                this.showAnimation.setInterpolator(new DecelerateInterpolator(1.0f));
            }
            // Cancels a hide that is still running, so the fade-in starts from transparent.
            this.clearAnimation();
            this.setVisibility(View.VISIBLE);
            this.startAnimation(this.showAnimation);
        }
    }

    protected final void hide() {
        if (this.shown) {
            this.shown = false;
            if (this.hideAnimation == null) {
                this.hideAnimation = new AlphaAnimation(1.0f, 0.0f);
                this.hideAnimation.setDuration(180L);
                this.hideAnimation.setFillAfter(true);
                this.hideAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
                this.hideAnimation.setAnimationListener(new BlindViewHideListener(this));
            }
            // Visibility is not changed here; the view stays VISIBLE while it fades, and what
            // happens at the end is left to BlindViewHideListener.
            this.startAnimation(this.hideAnimation);
        }
    }
}
