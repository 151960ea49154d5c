/*
 * Inflates a call-button layout holding an accept button, a reject button, an animated arrow and
 * an optional end button, and sets up each drag button through a shared ButtonAnimatorBuilder.
 * Subclasses supply the image, labels, scales and which effects apply through abstract hooks that
 * initViews reads during construction. The group measures its height from the buttons' animated
 * scale, so the enlarged buttons fit. Button clicks hide the drag buttons, set actionTriggered and
 * report to a VideoStateListener. resetButtons brings the initial state back only after such an
 * action.
 */
package jp.quatenex.line.androig.freecall.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.LayoutIds3;
import unnamed.ViewIds5;

public abstract class VoipCallButtonGroup extends RelativeLayout implements View.OnClickListener {
    private static final int ACCEPT_COLOR = Color.argb(255, 0x06, 0xa6, 0x37);
    private static final int ACCEPT_PRESSED_COLOR = Color.argb(255, 0x07, 0xbf, 0x3f);

    private static final int REJECT_COLOR = Color.argb(255, 0xcb, 0x3f, 0x28);
    private static final int REJECT_PRESSED_COLOR = Color.argb(255, 0xe2, 0x46, 0x2c);

    /**
     * Package-visible so that other classes in this package can reach the buttons.
     */
    VoipAnimateCallButton acceptButton;
    VoipAnimateCallButton rejectButton;
    private ImageButton endButton;

    private GroupIndicatorListener buttonEventListener;
    private VideoStateListener eventListener;

    ImageView arrowView;
    AnimationDrawable arrowAnimation;

    /**
     * Set by any handled click and cleared by resetButtons, which does nothing while it is false.
     */
    private boolean actionTriggered = false;

    public VoipCallButtonGroup(Context context) {
        super(context);
        initViews();
    }

    public VoipCallButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VoipCallButtonGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Called from the constructors, so subclass overrides run before the subclass's own fields are
     * initialized; the hooks return constants only.
     */
    private void initViews() {
        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this group lets findViewById below find the inflated children.
        inflater.inflate(LayoutIds3.call_button_layout, VoipCallButtonGroup.this, true);

        // One controller is shared by both buttons, so each button's drag can fade the other and
        // hide or show the indicator.
        buttonEventListener = new GroupIndicatorController(this);
        arrowView = (ImageView) findViewById(ViewIds5.call_button_arrow);
        Drawable drawable = arrowView.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            arrowAnimation = (AnimationDrawable) drawable;
            arrowAnimation.start();
        }

        ButtonAnimatorBuilder animatorBuilder = new ButtonAnimatorBuilder();
        animatorBuilder.resetScaleDuration().resetDuration();
        // Both buttons get the accept scale as start scale and the reject scale as end scale.
        animatorBuilder.setStartScale(getAcceptScale()).setEndScale(getRejectScale());
        animatorBuilder.setAnchors(AnchorMode.PARENT_CENTER, AnchorMode.USE_OWN_VALUE);

        // A null background color leaves the builder without colors, so completeClick finds no
        // color animator and skips the color layer.
        if (getAcceptBackgroundColor() != null) {
            animatorBuilder.setColors(ACCEPT_COLOR, ACCEPT_PRESSED_COLOR).setColorTo(
                    getAcceptBackgroundColor().intValue());
        }

        if (isAcceptGlowEnabled()) {
            animatorBuilder.rotate();
        }

        if (hasDefaultRingAnimation()) {
            animatorBuilder.fadeOut();
        }

        // The accept button drags to the right and animates back when released early.
        acceptButton = (VoipAnimateCallButton) findViewById(ViewIds5.accept_button);
        acceptButton.setImageResource(getAcceptImageRes());
        acceptButton.setDragDirection(EdgeDirection.RIGHT, true);
        acceptButton.setButtonAnimation(animatorBuilder.build());
        acceptButton.setCallButtonEventListener(buttonEventListener);
        acceptButton.setOnClickListener(this);
        acceptButton.setContentDescription(context.getString(getAcceptLabelRes()));

        // reset clears the accept settings, so the reject button gets no color or rotation; only
        // scale, durations, anchors and optional fade-out are set again.
        animatorBuilder.reset();
        animatorBuilder.resetScaleDuration().resetDuration();
        animatorBuilder.setStartScale(getAcceptScale()).setEndScale(getRejectScale());
        animatorBuilder.setAnchors(AnchorMode.PARENT_CENTER, AnchorMode.USE_OWN_VALUE);

        if (hasDefaultRingAnimation()) {
            animatorBuilder.fadeOut();
        }

        rejectButton = (VoipAnimateCallButton) findViewById(ViewIds5.reject_button);
        rejectButton.setDragDirection(EdgeDirection.LEFT, true);
        rejectButton.setButtonAnimation(animatorBuilder.build());
        rejectButton.setCallButtonEventListener(buttonEventListener);
        rejectButton.setOnClickListener(this);
        rejectButton.setContentDescription(context.getString(getRejectLabelRes()));

        // Without an end button the field stays null, which onClick checks for and resetButtons
        // guards with hasEndButton.
        if (hasEndButton()) {
            endButton = (ImageButton) findViewById(ViewIds5.end_button);
            endButton.setOnClickListener(this);
        }
    }

    /**
     * Subclasses override both scales; the base values apply when they do not.
     */
    protected float getAcceptScale() {
        return 1.626506f;
    }

    protected float getRejectScale() {
        return 1.5060241f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is written into the layout params before super.onMeasure, so the group
        // measures itself with it.
        ViewGroup.LayoutParams params = getLayoutParams();

        // UNSPECIFIED lets each button report its natural size, whatever space the group was
        // given.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        acceptButton.measure(measureSpec, measureSpec);
        rejectButton.measure(measureSpec, measureSpec);

        int acceptHeight = acceptButton.getMeasuredHeight();
        int rejectHeight = rejectButton.getMeasuredHeight();

        float acceptScale = acceptButton.getScale();
        float rejectScale = rejectButton.getScale();

        // Maximum of scaled measured heights!
        int acceptScaledHeight = (int) ((acceptHeight * acceptScale) + 0.5f);
        int rejectScaledHeight = (int) ((rejectHeight * rejectScale) + 0.5f);

        // Example: heights 100 and 90 with scales 1.5 and 1.2 give 150 and 108, so the group
        // height is 150.
        params.height = (acceptScaledHeight > rejectScaledHeight) ? acceptScaledHeight : rejectScaledHeight;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The buttons' click listeners fire only after their completion animation ends or when no
     * animation starts.
     */
    @Override
    public void onClick(View view) {
        final int viewId = view.getId();

        if (viewId == ViewIds5.accept_button) {
            // Both drag buttons leave the layout; INVISIBLE on the arrow keeps its space.
            acceptButton.setVisibility(View.GONE);
            rejectButton.setVisibility(View.GONE);
            if (endButton != null) {
                endButton.setVisibility(View.VISIBLE);
            }
            if (arrowView != null) {
                arrowView.setVisibility(View.INVISIBLE);
                if (arrowAnimation != null) {
                    arrowAnimation.stop();
                }
            }

            actionTriggered = true;
            if (eventListener != null) {
                eventListener.onVideoEnabled();
            }
        } else if (viewId == ViewIds5.reject_button) {
            acceptButton.setVisibility(View.GONE);
            rejectButton.setVisibility(View.GONE);
            // After reject the end button is shown but cannot be clicked until resetButtons.
            if (endButton != null) {
                endButton.setClickable(false);
                endButton.setVisibility(View.VISIBLE);
            }
            if (arrowView != null) {
                arrowView.setVisibility(View.INVISIBLE);
                if (arrowAnimation != null) {
                    arrowAnimation.stop();
                }
            }

            actionTriggered = true;
            if (eventListener != null) {
                eventListener.onVideoDisabled();
            }
        } else if (viewId == ViewIds5.end_button) {
            // Disabling the end button stops a second end event before a reset.
            if (endButton != null) {
                endButton.setClickable(false);
            }

            actionTriggered = true;
            if (eventListener != null) {
                eventListener.onVideoReset();
            }
        }
    }

    // Listeners set from outside are ignored
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Do nothing
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener l) {
        // Do nothing
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        // Do nothing
    }

    /**
     * Holds one listener; a new call replaces it, and null silences the events.
     */
    public void setEventListener(VideoStateListener listener) {
        eventListener = listener;
    }

    /**
     * Each click branch ends by setting actionTriggered, so the group must be reset before it
     * accepts the next action.
     */
    public final void resetButtons() {
        if (!actionTriggered) {
            return;
        }

        actionTriggered = false;

        // The arrow animation stopped in onClick is restarted from the current drawable.
        Drawable drawable = arrowView.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            arrowAnimation = (AnimationDrawable) drawable;
            arrowAnimation.start();
        }

        // reset puts the buttons back at their saved touch-down positions and clears their drag
        // state.
        acceptButton.reset();
        rejectButton.reset();
        // The alpha reset undoes fading done during drags and clicks.
        acceptButton.setAlpha(1f);
        rejectButton.setAlpha(1f);

        // The end button is hidden but clickable again, ready for the next accept.
        if (hasEndButton()) {
            endButton.setClickable(true);
            endButton.setVisibility(View.GONE);
        }

        acceptButton.setVisibility(View.VISIBLE);
        rejectButton.setVisibility(View.VISIBLE);
        arrowView.setVisibility(View.VISIBLE);
    }

    protected abstract int getAcceptImageRes();

    protected abstract boolean isAcceptGlowEnabled();

    // If endButton is needed
    protected abstract boolean hasEndButton();

    /**
     * Null means no color animation for the accept button; otherwise it is the target color after
     * the accept color pair.
     */
    protected abstract Integer getAcceptBackgroundColor();

    /**
     * True adds a fade-out to both buttons' animations.
     */
    protected abstract boolean hasDefaultRingAnimation();

    protected abstract int getAcceptLabelRes();

    protected abstract int getRejectLabelRes();
}
