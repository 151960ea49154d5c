/*
 * Collects scale, anchor, rotation, color and fade settings through chained setters and turns them
 * into a ButtonStateAnimator, leaving each of its ValueAnimators null when that setting is absent.
 * build reads the fields without clearing them, so call reset before reusing the builder for
 * another button, or earlier settings carry over. The offset animators get only a duration here,
 * with no values.
 */
package jp.quatenex.line.androig.freecall.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

public final class ButtonAnimatorBuilder {
  /**
   * Zero means no rotation animator; rotate sets 135 degrees.
   */
  private float rotation = 0.0F;

  private AnchorMode anchorX;
  private AnchorMode anchorY;
  private Float explicitX;
  private Float explicitY;
  /**
   * scaleDuration times the press and release scale tweens, while duration times offsets, rotation
   * and fade and is the base for the color timing.
   */
  private long scaleDuration = 300L;
  private long duration = 450L;
  private float startScale = 1.0F;
  private Float endScale;
  private Integer colorFrom;
  private Integer colorTo;
  private ColorStateList colorStates;
  /**
   * Negative values mean no alpha animator, and only fadeOut makes both of them non-negative.
   */
  private float fadeFrom = -1.0F;
  private float fadeTo = -1.0F;

  public final ButtonAnimatorBuilder setAnchors(AnchorMode xMode, AnchorMode yMode) {
    this.anchorX = xMode;
    this.anchorY = yMode;
    return this;
  }

  public final ButtonAnimatorBuilder setColors(int pressedColor, int defaultColor) {
    // The color array pairs with STATE_SETS in order, pressed first, then the default matched by
    // the empty state set.
    this.colorStates = new ColorStateList(ColorStateEvaluator.STATE_SETS, new int[]{pressedColor, defaultColor});
    this.colorFrom = null;
    return this;
  }

  public final ButtonAnimatorBuilder setStartScale(float scale) {
    this.startScale = scale;
    return this;
  }

  public final ButtonAnimatorBuilder setEndScale(float scale) {
    this.endScale = scale;
    return this;
  }

  public final ButtonAnimatorBuilder setColorTo(int color) {
    this.colorTo = color;
    return this;
  }

  public final ButtonAnimatorBuilder rotate() {
    rotation = 135.0F;
    return this;
  }

  public final ButtonAnimatorBuilder fadeOut() {
    fadeFrom = 1.0F;
    fadeTo = 0.0F;
    return this;
  }

  public final ButtonAnimatorBuilder resetDuration() {
    duration = 450L;
    return this;
  }

  public final ButtonAnimatorBuilder resetScaleDuration() {
    scaleDuration = 300L;
    return this;
  }

  public final ButtonStateAnimator build() {
    ButtonStateAnimator anim = new ButtonStateAnimator((byte)0);

    Animator scaleTween;
    // A start scale of exactly 1 produces neither a press nor a release scale tween.
    if (startScale != 1.0F) {
      ValueAnimator boost = ValueAnimator.ofFloat(1.0F, startScale);
      boost.setDuration(scaleDuration);
      // A pulse follows only when endScale is set and below startScale. For example, with start
      // 1.2 and end 1.1 the button grows from 1 to 1.2, then swings between 1.2 and 1.1.
      if ((endScale == null) || (startScale <= endScale)) {
        scaleTween = boost;
      } else {
        // Scale up, then pulse back and forth between start and end scale
        ValueAnimator decay = ValueAnimator.ofFloat(startScale, endScale);
        decay.setDuration(scaleDuration);
        // -1 is ValueAnimator.INFINITE and 2 is REVERSE, so decay runs back and forth until it is
        // cancelled.
        decay.setRepeatCount(-1);
        decay.setRepeatMode(2);
        AnimatorSet s = new AnimatorSet();
        s.playSequentially(boost, decay);
        scaleTween = s;
      }

    } else {
      scaleTween = null;
    }

    anim.pressAnimator = scaleTween;

    ValueAnimator finishScaleTween;
    if (startScale != 1.0F) {
      // The release tween always returns from the start scale to 1, whatever endScale was.
      ValueAnimator v = ValueAnimator.ofFloat(startScale, 1.0F);
      v.setDuration(scaleDuration);
      finishScaleTween = v;
    } else {
      finishScaleTween = null;
    }

    anim.releaseAnimator = finishScaleTween;

    ValueAnimator offsetXTween;
    // An axis gets an animator only when its anchor is set and, for USE_EXPLICIT_VALUE, an
    // explicit coordinate exists. PARENT_CENTER and USE_OWN_VALUE need no coordinate.
    if (anchorX == null || anchorX == AnchorMode.USE_EXPLICIT_VALUE && explicitX == null) {
      offsetXTween = null;
    } else {
      ValueAnimator v = new ValueAnimator();
      v.setDuration(duration);
      offsetXTween = v;
    }

    anim.xAnimator = offsetXTween;

    ValueAnimator offsetYTween;
    if (anchorY == null || anchorY == AnchorMode.USE_EXPLICIT_VALUE && explicitY == null) {
      offsetYTween = null;
    } else {
      ValueAnimator v = new ValueAnimator();
      v.setDuration(duration);
      offsetYTween = v;
    }

    anim.yAnimator = offsetYTween;

    ValueAnimator rotTween;
    if (rotation != 0.0F) {
      ValueAnimator v = ValueAnimator.ofFloat(0.0F, rotation);
      v.setDuration(duration);
      rotTween = v;
    } else {
      rotTween = null;
    }

    anim.rotationAnimator = rotTween;

    ValueAnimator colorTween;
    // A color tween needs a start (a single color or a state list) and a target; when both starts
    // exist, the state list wins.
    if (((colorFrom != null) || (colorStates != null)) && (colorTo != null)) {
      if (colorStates != null) {
        colorTween = ValueAnimator.ofObject(ColorStateEvaluator.getInstance(), new Object[]{
          colorStates, colorTo});
      } else {
        colorTween = ValueAnimator.ofObject(ColorStateEvaluator.getInstance(), new Object[]{
          colorFrom, colorTo});
      }
      // With duration 450, the color change starts 112 ms in because of integer division, runs 225
      // ms and ends at 337 ms, inside the other tweens.
      colorTween.setStartDelay(duration / 4L);
      colorTween.setDuration(duration / 2L);
    } else {
      colorTween = null;
    }

    anim.colorAnimator = colorTween;

    ValueAnimator alphaTween;
    if (fadeFrom >= 0.0F && fadeTo >= 0.0F) {
      ValueAnimator v = ValueAnimator.ofFloat(new float[]{fadeFrom, fadeTo});
      v.setDuration(duration);
      alphaTween = v;
    } else {
      alphaTween = null;
    }

    anim.alphaAnimator = alphaTween;

    anim.xType = anchorX;
    anim.yType = anchorY;
    anim.explicitX = explicitX;
    anim.explicitY = explicitY;
    anim.size = startScale;
    // The color sources are copied only when a color animator exists.
    if (anim.colorAnimator != null) {
      anim.fallbackColor = colorFrom;
      anim.colorStates = colorStates;
    }

    ButtonStateAnimator.access$2500(anim);

    return anim;
  }

  /**
   * Restores every field to its declared initial value.
   */
  public final void reset() {
    startScale = 1.0F;
    endScale = null;
    anchorX = null;
    anchorY = null;
    explicitX = null;
    explicitY = null;
    rotation = 0.0F;
    colorStates = null;
    colorFrom = null;
    colorTo = null;
    fadeFrom = -1.0F;
    fadeTo = -1.0F;
    scaleDuration = 300L;
    duration = 450L;
  }
}
