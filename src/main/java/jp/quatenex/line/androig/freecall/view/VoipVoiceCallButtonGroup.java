/*
 * Sets up the base button group for voice calls: the accept button rotates during its animation
 * and animates toward END_BUTTON_COLOR, an end button appears after accept or reject, and there is
 * no fade-out. The start and end scales are the base class defaults.
 */
package jp.quatenex.line.androig.freecall.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import unnamed.IconResources;
import unnamed.AppResources;

public class VoipVoiceCallButtonGroup extends VoipCallButtonGroup {
    /**
     * Returned by getAcceptBackgroundColor as the color the accept button animates to.
     */
    private static final int END_BUTTON_COLOR = Color.argb(255, 0xe2, 0x46, 0x2c);

    public VoipVoiceCallButtonGroup(Context context) {
        super(context);
    }

    public VoipVoiceCallButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoipVoiceCallButtonGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final int getAcceptImageRes() {
        return IconResources.btn_freecall_accept_selector;
    }

    @Override
    protected final boolean isAcceptGlowEnabled() {
        // True makes the base class add rotation to the accept button's animation.
        return true;
    }

    @Override
    protected final boolean hasEndButton() {
        // The end button is looked up in the inflated layout and shown after accept or reject.
        return true;
    }

    @Override
    protected final Integer getAcceptBackgroundColor() {
        return END_BUTTON_COLOR;
    }

    @Override
    protected final boolean hasDefaultRingAnimation() {
        return false;
    }

    @Override
    protected final int getAcceptLabelRes() {
        return AppResources.access_call_accept;
    }

    @Override
    protected final int getRejectLabelRes() {
        return AppResources.access_call_reject;
    }
}
