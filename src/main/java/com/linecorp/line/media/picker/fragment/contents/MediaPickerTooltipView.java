/*
 * Shows a tooltip made of a message view and an arrow view, both inflated into this layout.
 * setInit sets the text and places the arrow from the left edge or from the message's right edge
 * with a given margin. show() slides and fades the tooltip in after a 400 ms delay, and hide()
 * fades it out over 180 ms, with TooltipHideListener receiving the end. Both animations are
 * created on first use and then reused.
 */
package com.linecorp.line.media.picker.fragment.contents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;

import unnamed.AnimationHelper;
import unnamed.DisplayUtils;

public class MediaPickerTooltipView extends RelativeLayout
{
    private final TextView messageView;
    private final View arrowView;
    private AnimationSet showAnimation;
    private Animation hideAnimation;

    public MediaPickerTooltipView(final Context context) {
        this(context, null, 0);
    }

    public MediaPickerTooltipView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaPickerTooltipView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // The layout is inflated into this view itself, so both children are found directly on it.
        inflate(context, R.layout.tooltip, this);
        this.messageView = (TextView)this.findViewById(R.id.tooltip_message);
        this.arrowView = this.findViewById(R.id.tooltip_arrow);
    }

    public void setInit(final int textResId, final int arrowMargin, final boolean alignLeft) {
        this.messageView.setText(textResId);
        final LayoutParams layoutParams = (LayoutParams)this.arrowView.getLayoutParams();
        if (alignLeft) {
            // With left alignment the margin is measured from the left; the -1 dp top margin
            // shifts the arrow up by one dp.
            layoutParams.setMargins(arrowMargin, DisplayUtils.dpToPx(-1.0f), 0, 0);
        } else {
            // Rule 7 is RelativeLayout.ALIGN_RIGHT, so the arrow's right edge lines up with the
            // message view and arrowMargin is measured from that edge.
            layoutParams.addRule(7, this.messageView.getId());
            layoutParams.setMargins(0, DisplayUtils.dpToPx(-1.0f), arrowMargin, 0);
        }
        this.arrowView.setLayoutParams(layoutParams);
    }

    public final void show() {
        this.setVisibility(View.VISIBLE);
        this.clearAnimation();
        if (this.showAnimation == null) {
            // Passing false lets each child keep its own interpolator instead of sharing one.
            this.showAnimation = new AnimationSet(false);
            this.showAnimation.addAnimation(AnimationHelper.slide(0.4f, 0.0f, 120L, new DecelerateInterpolator(1.0f)));
            this.showAnimation.addAnimation((Animation)AnimationHelper.fadeIn(120L));
            // The offset applies to the whole set, so the tip starts moving 400 ms after show()
            // and then animates for 120 ms.
            this.showAnimation.setStartOffset(400L);
        }
        this.startAnimation((Animation)this.showAnimation);
    }

    public final void hide() {
        // Clears a running show animation so the fade-out starts at once.
        this.clearAnimation();
        if (this.hideAnimation == null) {
            this.hideAnimation = AnimationHelper.fadeOut(180L);
            this.hideAnimation.setAnimationListener(new TooltipHideListener(this));
        }
        this.startAnimation(this.hideAnimation);
    }
}
