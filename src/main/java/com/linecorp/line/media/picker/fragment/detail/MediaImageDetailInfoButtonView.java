/*
 * Borderless image button for the info toggle that can fade in or out. visibleFlag records the
 * intended state at once, while the hide animation carries a listener for its end. Both animations
 * are built on first use and reused.
 */
package com.linecorp.line.media.picker.fragment.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;

import unnamed.AnimationFactory;
import jp.quatenex.line.androig.R;

public class MediaImageDetailInfoButtonView extends ImageButton {

    boolean visibleFlag;
    private Animation showAnimation;
    private Animation hideAnimation;

    public MediaImageDetailInfoButtonView(Context context) {
        this(context, null);
    }

    public MediaImageDetailInfoButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaImageDetailInfoButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setImageResource(R.drawable.tgl_imagedetail_btn_info);
        setBackgroundDrawable(null);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.mediapicker_imagedetail_header_imagebutton_default_padding);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Sets the button visible every time, even if it is already shown. With showAnim it restarts a
     * 180 ms fade-in delayed by 180 ms. Always returns true.
     */
    public final boolean showWithAnimation(boolean showAnim) {
        visibleFlag = true;
        setVisibility(View.VISIBLE);
        if (showAnim) {
            clearAnimation();
            if (showAnimation == null) {
                showAnimation = AnimationFactory.createShowAnimation(180);
                showAnimation.setStartOffset(180);
            }
            startAnimation(showAnimation);
        }

        return true;
    }

    public final boolean hideWithAnimation() {
        boolean visibleChanged = false;

        // Hiding acts only from the shown state, so repeated calls return false and do not restart
        // the fade.
        if (visibleFlag) {
            visibleFlag = false;
            clearAnimation();
            if (hideAnimation == null) {
                hideAnimation = AnimationFactory.createHideAnimation(180);
                hideAnimation.setAnimationListener(new MediaImageDetailInfoButtonHideListener(this));
            }
            startAnimation(hideAnimation);
            visibleChanged = true;
        }

        return visibleChanged;
    }
}
