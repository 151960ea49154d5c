/*
 * Animates a call button along three paths: a press animator and a release animator that both
 * report SCALE, and one AnimatorSet that moves the button on x and y while rotation, color and
 * alpha animators play alongside. Apart from listener and animatorSet, the fields are assigned
 * from elsewhere in the package. access$2500 then attaches the update listeners and builds
 * animatorSet, and it is the only code here that assigns the set, so startAnimation returns false
 * until it has run. getColor picks the normal or pressed color.
 */
package jp.quatenex.line.androig.freecall.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;

import java.util.Iterator;

public final class ButtonStateAnimator {
	 AnchorMode xType;
	 Float explicitX;
	 Animator xAnimator;
	 AnchorMode yType;
	 Float explicitY;
	 Animator yAnimator;
	 Animator pressAnimator;
	 Animator releaseAnimator;
	 Integer fallbackColor;
	 float size;
	 ColorStateList colorStates;
	 Animator colorAnimator;
	 /**
	  * Every update listener reads this on each frame, so it can be set or replaced at any time.
	  * While it is null, nothing is reported.
	  */
	 AnimatedPropertyListener listener;
	 Animator rotationAnimator;
	 Animator alphaAnimator;
	 AnimatorSet animatorSet;
	static int[] pressedState;

	/**
	 * The byte argument is not read. The call delegates to the private no-arg constructor, which
	 * leaves every field null, zero or false.
	 */
	ButtonStateAnimator(byte parent) {
		this();
	}

	
	private ButtonStateAnimator() {
	}
	

	static {
		// android.R.attr.state_pressed
		pressedState = new int[] { 16842919 };
	}

	// Attaches the property listeners and groups the position, rotation, color and alpha animators into one set
	static void access$2500(ButtonStateAnimator owner) {
		// One instance serves both press and release, so both report SCALE to the same listener.
		ScaleUpdateListener scaleListener = new ScaleUpdateListener(owner);
		attachUpdateListener(owner.pressAnimator, scaleListener);
		attachUpdateListener(owner.releaseAnimator, scaleListener);
		attachUpdateListener(owner.xAnimator, new XUpdateListener(owner));
		attachUpdateListener(owner.yAnimator, new YUpdateListener(owner));
		attachUpdateListener(owner.rotationAnimator, new RotationUpdateListener(owner));
		attachUpdateListener(owner.colorAnimator, new ColorUpdateListener(owner));
		attachUpdateListener(owner.alphaAnimator, new AlphaUpdateListener(owner));
		AnimatorSet set = new AnimatorSet();
		// The builder stays null when neither x nor y has an animator. In that case rotation,
		// color and alpha join nothing and animatorSet is not assigned.
		AnimatorSet.Builder builder = null;
		if (owner.xAnimator != null) {
			builder = set.play(owner.xAnimator);
			if (owner.yAnimator != null) {
				builder.with(owner.yAnimator);
			}
		} else if (owner.yAnimator != null) {
			builder = set.play(owner.yAnimator);
		}
		if (builder != null) {
			if (owner.rotationAnimator != null) {
				builder.with(owner.rotationAnimator);
			}
			if (owner.colorAnimator != null) {
				builder.with(owner.colorAnimator);
			}
			if (owner.alphaAnimator != null) {
				builder.with(owner.alphaAnimator);
			}
			owner.animatorSet = set;
		}
	}
	
	/**
	 * Adds the listener to a ValueAnimator, or to each direct ValueAnimator child of an
	 * AnimatorSet. Nested sets are not descended into, and a null animator or any other Animator
	 * type gets nothing.
	 */
	private static void attachUpdateListener(Animator animator, final ValueAnimator.AnimatorUpdateListener listener) {
		if (animator != null) {
			Animator child;
			if ((animator instanceof AnimatorSet)) {
				for (Iterator iterator = ((AnimatorSet) animator)
						.getChildAnimations().iterator(); iterator
						.hasNext();) {
					child = (Animator) iterator
							.next();
					if ((child instanceof ValueAnimator))
						((ValueAnimator) child)
								.addUpdateListener(listener);
				}
			} else if ((animator instanceof ValueAnimator)) {
				((ValueAnimator) animator).addUpdateListener(listener);
			}
		}
	}
	public final void setListener(AnimatedPropertyListener listener) {
		this.listener = listener;
	}

	/**
	 * Returns true only when this call starts the press animator. It returns false if there is no
	 * press animator or it is already running, so a repeat press does not restart it; startRelease
	 * follows the same rule.
	 */
	public final boolean startPress() { boolean result = false;
		if (pressAnimator != null) {
			if (!pressAnimator.isRunning()) {
				pressAnimator.start();
				result = true;
			}
		}
		return result;
	}

	public final boolean startRelease() {
		boolean returnBoolean = false;
		if (releaseAnimator != null) {
			if (!releaseAnimator.isRunning()) {
				releaseAnimator.start();
				returnBoolean = true;
			}
		}
		return returnBoolean;
	}
	
	public final boolean startAnimation(Rect parentBounds, float xOwn, float yOwn,
			float currentWidth, float currentHeight, float rotationFrom,
			float rotationTo, Animator.AnimatorListener listener) {
		boolean returnBoolean = false;
		if (animatorSet != null) {
			// Any negative argument rejects the call before any animator is changed, even one the
			// current anchor modes never read. For example, xOwn -1 returns false even when xType
			// is PARENT_CENTER.
			if ((xOwn < 0.0F) || (yOwn < 0.0F) || (currentWidth < 0.0F)
					|| (currentHeight < 0.0F) || (rotationFrom < 0.0F)
					|| (rotationTo < 0.0F))
				return false;
			// rotationFrom is the x animator's start value, and the switch picks its end. The
			// builder makes no x animator for USE_EXPLICIT_VALUE without explicitX, so it is skipped.
			if (xAnimator != null) switch (xType) {
			// parentBounds is read only in the PARENT_CENTER cases: left and right for x here, top
			// and bottom for y below.
			case PARENT_CENTER:
				applyFloatValues(xAnimator, new float[] { rotationFrom,
						centerOffset(parentBounds.left, parentBounds.right,
								currentWidth) });
				break;
			case USE_OWN_VALUE:
				applyFloatValues(xAnimator, new float[] { rotationFrom, xOwn });
				break;
			case USE_EXPLICIT_VALUE:
				applyFloatValues(
						xAnimator,
						new float[] { rotationFrom,
								explicitX.floatValue() });
			}
			// rotationTo is the y animator's start value. Without a y animator (USE_EXPLICIT_VALUE
			// without explicitY) it is skipped.
			if (yAnimator != null) switch (yType) {
			case PARENT_CENTER:
				applyFloatValues(yAnimator, new float[] { rotationTo,
						centerOffset(parentBounds.top, parentBounds.bottom,
								currentHeight) });
				break;
			case USE_OWN_VALUE:
				applyFloatValues(yAnimator, new float[] { rotationTo, yOwn });
				break;
			case USE_EXPLICIT_VALUE:
				applyFloatValues(
						yAnimator,
						new float[] { rotationTo,
								explicitY.floatValue() });
			}
			// The listener is added to the set and removed when this run ends.
			if (listener != null) {
				final Animator.AnimatorListener runListener = listener;
				animatorSet.addListener(runListener);
				// Android also calls onAnimationEnd after a cancel, so the caller's listener is
				// detached whether the run finishes or is cancelled.
				animatorSet.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						animation.removeListener(runListener);
						animation.removeListener(this);
					}
				});
			}
			animatorSet.start();
			returnBoolean = true;
		}
		return returnBoolean;
	}

	/**
	 * end() moves the press animator straight to its final value, so the listener still receives
	 * the last SCALE value. Nothing happens when the animator is not running.
	 */
	public final void cancelPress() {
		if (pressAnimator != null) {
			if (pressAnimator.isRunning()) {
				pressAnimator.end();
			}
		}
	}

	public final float getSize() {
		return size;
	}
	
	public final int getColor(boolean pressed) {
		int result = 0;
		if (colorStates != null)
			result = resolveColor(colorStates, pressed);
		else if (fallbackColor != null) 
			result = fallbackColor.intValue();

		return result;
	}
	/**
	 * Computes the start coordinate that centers a span of length own inside base..highLimit: half
	 * the range, minus half of own, shifted by base. For example, base 100, highLimit 500 and own
	 * 100 give 200 - 50 + 100 = 250, so the span covers 250 to 350.
	 */
	private static float centerOffset(float base, float highLimit, float own) {
		float bc = highLimit - base;
		float bcc = bc / 2.0F;
		bcc = bcc - own / 2.0F;
		bcc = bcc + base;

		return bcc;
	}

	/**
	 * Begins with the default color; when pressed, it asks for the pressed state's color with that
	 * default as the fallback. A null list gives 0.
	 */
	public static int resolveColor(ColorStateList colorStates, boolean pressed) {
		int returnInt = 0;
		if (colorStates != null) {
			returnInt = colorStates.getDefaultColor();
			if (pressed) {
				returnInt = colorStates.getColorForState(pressedState, returnInt);
			}
		}
		return returnInt;
	}

	/**
	 * Only a ValueAnimator takes the new values; an AnimatorSet passed here keeps its old end
	 * points.
	 */
	private static void applyFloatValues(Animator animator, float... values) {
		if ((animator instanceof ValueAnimator))
			((ValueAnimator)animator).setFloatValues(values);
	}
}
