/*
 * Sets up the base button group for video calls: a video accept image and labels, no rotation, no
 * color animation and no end button, fade-out animations on both buttons, and smaller start and
 * end scales than the base defaults. With hasEndButton false, the end button is never looked up,
 * so accepting only hides the drag buttons.
 */
package jp.quatenex.line.androig.freecall.view;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.IconResources;
import unnamed.AppResources;

public class VoipVideoCallButtonGroup extends VoipCallButtonGroup {
    public VoipVideoCallButtonGroup(Context context) {
        super(context);
    }

    public VoipVideoCallButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoipVideoCallButtonGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final int getAcceptImageRes() {
        return IconResources.btn_freecall_video_accept_selector;
    }

    @Override
    protected final boolean isAcceptGlowEnabled() {
        return false;
    }

    @Override
    protected final boolean hasEndButton() {
        return false;
    }

    @Override
    protected final Integer getAcceptBackgroundColor() {
        // Null leaves the accept animation without colors, so completeClick never looks for the
        // color layer.
        return null;
    }

    @Override
    protected final boolean hasDefaultRingAnimation() {
        return true;
    }

    @Override
    protected final int getAcceptLabelRes() {
        return AppResources.access_videocall_accept;
    }

    @Override
    protected final int getRejectLabelRes() {
        return AppResources.access_videocall_reject;
    }

    /**
     * These scales also set the group height in the base onMeasure.
     */
    @Override
    protected final float getAcceptScale() {
        return 1.4698795f;
    }

    @Override
    protected final float getRejectScale() {
        return 1.3253012f;
    }
}
