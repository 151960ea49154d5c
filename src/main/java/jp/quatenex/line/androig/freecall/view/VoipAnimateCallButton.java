/*
 * Turns an image into a call button that the user drags along one edge direction to fire a click,
 * with press, release, drag-back and completion animations. One touch listener drives everything:
 * touch-down saves the view's start position, moves beyond a small slop start a drag that moves
 * the view by the drag offset, and reaching the trigger distance completes the click. Lifting the
 * finger early either animates the offset back to zero or snaps it back. A completed click is
 * handed to the ButtonStateAnimator and reaches the click listener only after its animation ends,
 * unless no animation starts. onDraw counter-scales and rotates the drawable so the view's own
 * scale and the drag rotation do not distort it.
 */
package jp.quatenex.line.androig.freecall.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import unnamed.ViewIds5;

public class VoipAnimateCallButton extends ImageView implements View.OnTouchListener {
    // Initializer values
    private int dragBackDuration;
    /**
     * Drag distance in pixels that completes the click; set from 80 dip in init, so at density 3
     * it is 240 px. dragBackDuration above is the full drag-back time in milliseconds, 450 by
     * default.
     */
    float clickTriggerDistance;
    private EdgeDirection dragDirection;
    /**
     * Drag slop in pixels (3 dip by default, 9 px at density 3); moves up to this far still count
     * as a tap.
     */
    private float ignoredDistance;

    // Flags
    boolean clickLocked;
    /**
     * True from the first move past ignoredDistance until cancelDrag; while set, moves change the
     * offset instead of starting a drag.
     */
    boolean dragging;
    /**
     * Set on touch-down and cleared on up, cancel or performClick; move, up and cancel events are
     * ignored while it is false.
     */
    private boolean touching;
    /**
     * Keeps initialX/initialY from the first touch-down until reset, so later touches and drags
     * stay anchored to the original position.
     */
    private boolean initialPositionSaved;

    // Calculated values
    private Rect bounds;
    /**
     * Intrinsic drawable size; -1 means not read yet, and onDraw fills it in lazily.
     */
    private int drawableWidth;
    private int drawableHeight;

    // Variables for touch events and animation
    private RectF touchBounds;
    /**
     * View position saved at touch-down; -1 when unset. setDragOffset places the view relative to
     * it.
     */
    float initialX;
    float initialY;
    /**
     * Raw screen point from which the drag distance is measured; -1 after reset or cancelDrag.
     */
    private float touchDownRawX;
    private float touchDownRawY;
    /**
     * Current drag distance applied to the view position, from 0 up to just under
     * clickTriggerDistance.
     */
    private float dragOffset;
    /**
     * Degrees applied to the drawable in onDraw; a multiple of 360 skips the rotation step.
     */
    float rotation;

    // Matrix
    private Matrix transformMatrix;
    private Matrix translateMatrix;
    private Matrix rotateMatrix;
    /**
     * Scratch array reused by onDraw to read the view matrix without allocating on each frame.
     */
    private float[] matrixValues;

    // Animations
    ButtonStateAnimator buttonAnimation;
    /**
     * Null when drag-back is off; an early release then snaps the view back instead of animating.
     */
    ValueAnimator dragBackAnimator;
    private Animator.AnimatorListener animatorListener;

    // Listeners
    GroupIndicatorListener callButtonEventListener;

    // Drawable
    GradientDrawable colorDrawable;

    public VoipAnimateCallButton(Context context) {
        super(context);
        init();
    }

    public VoipAnimateCallButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoipAnimateCallButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * A null animator removes scaling (getScale returns 1), press animations and the completion
     * animation, so clicks then fire at once.
     */
    public void setButtonAnimation(ButtonStateAnimator animator) {
        buttonAnimation = animator;

        if (buttonAnimation != null) {
            buttonAnimation.setListener(new ButtonAnimationListener(this));
        }
    }

    /**
     * Non-positive durations are ignored and the previous value is kept.
     */
    public void setDragBackAnimationDuration(int duration) {
        if (duration > 0) {
            dragBackDuration = duration;
        }
    }

    /**
     * Each call with dragBack true builds a new animator that shares animatorListener. init calls
     * this before animatorListener exists, which is why it passes false there.
     */
    public void setDragDirection(EdgeDirection direction, boolean dragBack) {
        if (direction == null) {
            return;
        }

        dragDirection = direction;

        if (dragBack) {
            ValueAnimator dragBackAnimator = new ValueAnimator();
            dragBackAnimator.addListener(animatorListener);
            dragBackAnimator.addUpdateListener(new CallButtonValueUpdateListener(this));

            this.dragBackAnimator = dragBackAnimator;
        } else {
            dragBackAnimator = null;
        }
    }

    public void setCallButtonEventListener(GroupIndicatorListener listener) {
        callButtonEventListener = listener;
    }

    /**
     * Converts dip to pixels with the display density, e.g. 80 dip at density 2 gives 160 px.
     */
    public void setClickEventTriggerDistanceInDip(float distance) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        clickTriggerDistance = metrics.density * distance;
    }

    public void setIgnoredDistanceForClickEventInDip(float distance) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        ignoredDistance = metrics.density * distance;
    }

    /**
     * Scale that the group's onMeasure uses to reserve height for the button at its animated size.
     */
    public final float getScale() {
        return buttonAnimation != null ? buttonAnimation.getSize() : 1.0f;
    }

    /**
     * Only a position saved at touch-down is restored. Clearing
     * initialPositionSaved lets the next touch-down capture the position again.
     */
    public final void reset() {
        if (initialPositionSaved) {
            setX(initialX);
        }

        if (initialPositionSaved) {
            setY(initialY);
        }

        initialPositionSaved = false;

        clickLocked = false;
        dragging = false;
        touching = false;

        initialX = -1;
        initialY = -1;
        touchDownRawX = -1;
        touchDownRawY = -1;
        dragOffset = 0;
        rotation = 0;

        // The view's click state is restored along with the flags.
        setClickable(true);
    }

    private void init() {
        bounds = new Rect();
        touchBounds = new RectF();

        // Initialize matrix
        transformMatrix = new Matrix();
        translateMatrix = new Matrix();
        rotateMatrix = new Matrix();
        matrixValues = new float[9];

        // Initialize flags
        initialPositionSaved = false;
        clickLocked = false;
        dragging = false;
        touching = false;
        drawableWidth = -1;
        drawableHeight = -1;

        // Initialize values
        initialX = -1;
        initialY = -1;
        touchDownRawX = -1;
        touchDownRawY = -1;
        dragOffset = 0;
        rotation = 0;

        // Starts with no drag direction and no drag-back animator; the group sets the real
        // direction later.
        setDragDirection(EdgeDirection.NONE, false);
        setDragBackAnimationDuration(450);
        setClickEventTriggerDistanceInDip(80);
        setIgnoredDistanceForClickEventInDip(3);

        setClickable(true);
        setScaleType(ScaleType.MATRIX);

        // Usually null here, because the image is set after construction; onDraw then reads the
        // size.
        Drawable drawable = getDrawable();
        if (drawable != null) {
            drawableWidth = drawable.getIntrinsicWidth();
            drawableHeight = drawable.getIntrinsicHeight();
        }

        // Set listeners
        animatorListener = new CallButtonAnimatorListener(this);
        // The view listens to its own touches, and onTouch checks the view id to match.
        setOnTouchListener(this);
    }

    // Undo the view's scale, center the drawable and apply the drag rotation
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        // A negative size means it was never read. It is read once and cached, so a later image
        // with a different size keeps the old values.
        if (drawableWidth < 0) {
            drawableWidth = drawable.getIntrinsicWidth();
        }

        if (drawableHeight < 0) {
            drawableHeight = drawable.getIntrinsicHeight();
        }

        // A drawable without intrinsic size cannot be centered, so nothing is drawn.
        if (drawableWidth == 0 || drawableHeight == 0) {
            return;
        }

        int saveCount = canvas.getSaveCount();
        canvas.save();

        // The view matrix carries the scale that the button animation applies through setScaleX/Y,
        // read back here to undo it.
        Matrix matrix = getMatrix();
        matrix.getValues(matrixValues);
        float sx = matrixValues[Matrix.MSCALE_X];
        float sy = matrixValues[Matrix.MSCALE_Y];
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        transformMatrix.reset();
        translateMatrix.reset();
        rotateMatrix.reset();

        // Example: with sx 1.5, an available width of 100 and a drawable width of 120,
        // effectiveWidth is 150 and translateX is 15; the canvas is then scaled by 1/1.5.
        if (sx != 1f || sy != 1f) {
            int effectiveWidth = (int) (availableWidth * sx);
            int effectiveHeight = (int) (availableHeight * sy);
            transformMatrix.setScale(1 / sx, 1 / sy);

            float translateX = ((float) effectiveWidth - drawableWidth) * 0.5f;
            float translateY = ((float) effectiveHeight - drawableHeight) * 0.5f;
            translateMatrix.setTranslate(translateX, translateY);

            transformMatrix.setConcat(transformMatrix, translateMatrix);
        }
        if (rotation % 360 != 0) {
            // A left-dragging button rotates the opposite way to a right-dragging one, around the
            // center of the padded area.
            float angle = (dragDirection == EdgeDirection.LEFT) ? rotation * -1 : rotation;
            rotateMatrix.setRotate(angle, availableWidth / 2f, availableHeight / 2f);
            transformMatrix.setConcat(transformMatrix, rotateMatrix);
        }

        // The drawable's own bounds are not changed, so only this matrix positions it.
        canvas.concat(transformMatrix);
        drawable.draw(canvas);

        // Restores the count taken before save, which undoes the concat for the rest of the view
        // drawing.
        canvas.restoreToCount(saveCount);
    }

    // Touch listener
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every event is consumed, including ones ignored while clickLocked is set, so the default
        // ImageView touch handling never runs.
        if (view.getId() != getId() || clickLocked) {
            return true;
        }

        final int action = motionEvent.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                if (!initialPositionSaved) {
                    initialX = getX();
                    initialY = getY();
                    initialPositionSaved = true;
                }

                // Pressed only while the touch is inside the drawable
                touching = true;
                setPressed(isTouchInside(motionEvent));

                // Raw coordinates are used because the view itself moves during a drag, which
                // would shift view-relative coordinates.
                touchDownRawX = motionEvent.getRawX();
                touchDownRawY = motionEvent.getRawY();

                if (buttonAnimation != null) {
                    buttonAnimation.startPress();
                }

                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (!touching) {
                    break;
                }

                setPressed(isTouchInside(motionEvent));

                // The EdgeDirection turns the raw motion into a signed distance along its drag
                // axis.
                final float currentDragDistance = dragDirection.computeDistance(touchDownRawX,
                        touchDownRawY, motionEvent.getRawX(), motionEvent.getRawY());

                if (dragging) {
                    // Moving back past the start point clamps the view to its start instead of
                    // dragging it the other way.
                    if (currentDragDistance < 0) {
                        setDragOffset(0);
                    } else if (currentDragDistance >= clickTriggerDistance) {
                        // Perform actual click event
                        completeClick();
                    } else {
                        setDragOffset(currentDragDistance);
                    }

                    break;
                }

                // Crossing the slop starts a drag and moves the measuring point to the current
                // point, so the view does not jump by the slop distance.
                if (currentDragDistance > ignoredDistance) {
                    float rawX = motionEvent.getRawX();
                    float rawY = motionEvent.getRawY();

                    if (!dragging) {
                        touchDownRawX = rawX;
                        touchDownRawY = rawY;

                        dragging = true;
                        // Cancels the press animation and starts the release animation, so the
                        // button leaves its pressed look once it is being dragged.
                        notifyDragEnd();
                        notifyDragStart();

                        if (callButtonEventListener != null) {
                            callButtonEventListener.hideIndicator();
                        }
                    }
                }

                break;
            }

            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP: {
                if (!touching) {
                    break;
                }

                touching = false;
                // Release before the trigger distance: the remaining offset goes back to zero.
                if (dragging) {
                    if (dragBackAnimator != null) {
                        setPressed(false);
                        // The duration is proportional to how far the button was dragged. With
                        // dragBackDuration 450, dragOffset 80 and clickTriggerDistance 160, it is
                        // 450 * 80 / 160 = 225 ms.
                        int duration = (int) (dragBackDuration * dragOffset / clickTriggerDistance);
                        dragBackAnimator.setFloatValues(dragOffset, 0);
                        dragBackAnimator.setDuration(duration);
                        dragBackAnimator.start();
                    } else {
                        cancelDrag();
                        setDragOffset(0);
                    }
                } else {
                    // A tap without a drag also cancels the press animation and starts the release
                    // animation.
                    if (touchDownRawX >= 0) {
                        notifyDragEnd();
                        notifyDragStart();
                    }

                    // Try performing click
                    if (isTouchInside(motionEvent)) {
                        // A release outside the drawable area does no click; the button only loses
                        // its pressed state on the next move or cancel.
                        setPressed(false);
                        performClick();
                    }
                }

                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (!touching) {
                    break;
                }

                touching = false;
                setPressed(false);
                // A cancelled drag snaps back without animation; a cancelled tap only plays the
                // release animation.
                if (dragging) {
                    cancelDrag();
                    setDragOffset(0);
                } else if (touchDownRawX >= 0) {
                    notifyDragEnd();
                    notifyDragStart();
                }

                break;
            }
        }

        return true;
    }

    /**
     * Routes every click, including ones from accessibility or code, through completeClick, so it
     * gets the same animation and delayed delivery.
     */
    @Override
    public boolean performClick() {
        touching = false;

        completeClick();

        return true;
    }

    /**
     * Shrinks the global visible rect to the drawable's size around its center. A 200 px wide rect
     * with a 120 px drawable gives diffX 40, so only the middle 120 px count.
     */
    private boolean isTouchInside(MotionEvent motionEvent) {
        getGlobalVisibleRect(bounds);
        int w = bounds.right - bounds.left;
        int h = bounds.bottom - bounds.top;

        float diffX = ((float) w - drawableWidth) / 2f;
        float diffY = ((float) h - drawableHeight) / 2f;

        touchBounds.set(bounds.left + diffX, bounds.top + diffY, bounds.right - diffX, bounds.bottom
                - diffY);

        // The raw event coordinates match the screen coordinates of the global rect.
        return touchBounds.contains(motionEvent.getRawX(), motionEvent.getRawY());
    }

    /**
     * Only an active drag is cleared; the indicator hidden when the drag started is shown again.
     */
    final void cancelDrag() {
        if (dragging) {
            touchDownRawX = -1;
            touchDownRawY = -1;
            dragging = false;

            if (callButtonEventListener != null) {
                callButtonEventListener.showIndicator();
            }
        }
    }

    /**
     * Plays the release animation. It is used together with notifyDragEnd, which cancels the
     * press.
     */
    private void notifyDragStart() {
        if (buttonAnimation != null) {
            buttonAnimation.startRelease();
        }
    }

    /**
     * Passing clickTriggerDistance for both offset and limit asks the listener to fade the other
     * button as for a full drag.
     */
    private void completeClick() {
        // Fade other button
        if (callButtonEventListener != null) {
            callButtonEventListener.fadeOtherButton(this, clickTriggerDistance,
                    clickTriggerDistance);
        }

        if (buttonAnimation != null) {
            // Obtain baseDrawable to change Color using animation
            if (buttonAnimation.colorAnimator != null && colorDrawable == null) {
                // The background layer is found once and cached; colorDrawable stays null if the
                // image is not a StateListDrawable whose current state is a LayerDrawable with a
                // GradientDrawable in that layer.
                Drawable baseDrawable = getDrawable();
                if (baseDrawable instanceof StateListDrawable) {
                    Drawable selectedDrawable = baseDrawable.getCurrent();
                    if (selectedDrawable instanceof LayerDrawable) {

                        Drawable drawable =
                                ((LayerDrawable) selectedDrawable)
                                        .findDrawableByLayerId(ViewIds5.layer_drawable_item_call_button_image_bg);
                        if (drawable instanceof GradientDrawable) {
                            colorDrawable = (GradientDrawable) drawable;
                            // mutate gives this layer its own state, so the color changes do not
                            // reach other drawables loaded from the same resource.
                            colorDrawable.mutate();
                        }
                    }
                }
            }

            // The animator gets the parent's screen rect and both the saved and current positions
            // to plan its motion.
            ViewParent parent = getParent();
            Rect parentRect = new Rect();
            if (parent instanceof View) {
                ((View) parent).getGlobalVisibleRect(parentRect);

                // If the animation starts, the click is held back until it ends; otherwise the
                // code below cancels any drag and delivers the click at once.
                if (buttonAnimation.startAnimation(parentRect, initialX, initialY, getWidth(),
                        getHeight(), getX(), getY(), animatorListener)) {
                    return;
                }
            }
        }

        // Animation not started
        cancelDrag();
        // Calls ImageView's performClick directly, skipping this class's override so completeClick
        // is not re-entered.
        super.performClick();
    }

    /**
     * Cancels the press animation.
     */
    private void notifyDragEnd() {
        if (buttonAnimation != null) {
            buttonAnimation.cancelPress();
        }
    }

    private void setDragOffset(float offset) {
        // Repeated offsets are skipped, which avoids needless moves and fade callbacks during
        // drag-back frames and identical move events.
        if (dragOffset == offset) {
            return;
        }

        dragOffset = offset;

        // The new position comes from the saved start position, not the current one, so errors do
        // not build up over many moves.
        final float x = dragDirection.offsetX(initialX, dragOffset);
        final float y = dragDirection.offsetY(initialY, dragOffset);

        setX(x);
        setY(y);

        if (callButtonEventListener != null) {
            callButtonEventListener.fadeOtherButton(this, offset, clickTriggerDistance);
        }
    }

    // Color changes reach only the background layer found by completeClick; without it they are dropped.
    static void setColor(VoipAnimateCallButton button, int color) {
        if (button.colorDrawable != null) {
            button.colorDrawable.setColor(color);
            button.invalidateDrawable();
        }
    }

    /**
     * Same guard as setColor: without a found background layer the colors are dropped.
     */
    static void setColorStateList(VoipAnimateCallButton button, ColorStateList colors) {
        if (button.colorDrawable != null) {
            button.colorDrawable.setColor(colors);
            button.invalidateDrawable();
        }
    }

    // The drawable's rotation, applied in onDraw; the view itself is not rotated.
    static void setRotation(VoipAnimateCallButton button, float rotation) {
        button.rotation = rotation;
        button.invalidate();
    }

    // Called when the click animation ends: the click completeClick held back reaches the listener.
    static void access$3300(VoipAnimateCallButton button) {
        button.clickAfterAnimation();
    }

    /**
     * Bypasses the override, which would restart completeClick and its animation.
     */
    private void clickAfterAnimation() {
        super.performClick();
    }

    // Drag back animation step.
    static void access$2400(VoipAnimateCallButton button, Float offset) {
        button.setDragOffset(offset.floatValue());
    }

    /**
     * The color layer sits inside the image drawable, so the top drawable is invalidated to redraw
     * the view.
     */
    final void invalidateDrawable() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            drawable.invalidateSelf();
        }
    }
}
