/*
 * Provides a cancel ImageView that slides in from, or out to, its right edge over 150 ms. The
 * running animation is kept in showAnimation or hideAnimation so that a request in the opposite
 * direction can cancel it and reverse.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import jp.quatenex.line.androig.R;

public class CancelButtonForSearchBar extends ImageView {

    Animation showAnimation = null;
    Animation hideAnimation = null;

    public CancelButtonForSearchBar(Context context) {
        super(context);
        setCancelDescription();
    }

    public CancelButtonForSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCancelDescription();
    }

    public CancelButtonForSearchBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCancelDescription();
    }

    private void setCancelDescription() {
        setContentDescription(this.getContext().getString(R.string.common_cancel));
    }

    /**
     * Returns true only when a new animation was started. If the opposite animation is running, it
     * is cancelled and the requested direction starts regardless of visibility; otherwise a show
     * starts only from GONE, and a hide only from a visibility other than GONE.
     */
    public final boolean startVisibilityAnimation(boolean show) {
        boolean animationUpdated = false;

        // set when a running animation in the other direction is cancelled and must be reversed
        boolean isShowAnimationRunning = false;
        boolean isHideAnimationRunning = false;

        if (show && hideAnimation != null) {
            hideAnimation.cancel();
            hideAnimation = null;

            isShowAnimationRunning = true;
        } else if (!show && showAnimation != null) {
            showAnimation.cancel();
            showAnimation = null;

            isHideAnimationRunning = true;
        }

        if (isShowAnimationRunning || (getVisibility() == GONE && show)) {
            // Starts offset by the view's own width (for example, 48 px to the right for a 48
            // px-wide button) and ends at its normal position.
            TranslateAnimation translateAnimation = new TranslateAnimation(getWidth(), 0F, 0F, 0F);
            translateAnimation.setDuration(150);
            translateAnimation.setInterpolator(new AccelerateInterpolator(1.3f));
            translateAnimation.setAnimationListener(new CancelButtonShowAnimationListener(this));
            this.startAnimation(translateAnimation);
            showAnimation = translateAnimation;

            animationUpdated = true;

        } else if (isHideAnimationRunning || (getVisibility() != GONE && !show)) {
            // The mirror of the show animation: from the normal position to one width to the
            // right, using a decelerating interpolator.
            TranslateAnimation translateAnimation2 = new TranslateAnimation(0F, getWidth(), 0F, 0F);
            translateAnimation2.setDuration(150);
            translateAnimation2.setInterpolator(new DecelerateInterpolator(0.8f));
            translateAnimation2.setAnimationListener(new CancelButtonHideAnimationListener(this));
            this.startAnimation(translateAnimation2);
            hideAnimation = translateAnimation2;

            animationUpdated = true;
        }

        return animationUpdated;
    }
}
