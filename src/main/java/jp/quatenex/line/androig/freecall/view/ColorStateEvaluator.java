/*
 * Evaluator for ValueAnimator.ofObject that blends either one ARGB integer or a two-state
 * ColorStateList toward a single end color. One shared instance serves all animators, since it
 * keeps no state. STATE_SETS and the color arrays built with it list the pressed state first and
 * the catch-all empty set second.
 */
package jp.quatenex.line.androig.freecall.view;

import android.animation.TypeEvaluator;
import android.content.res.ColorStateList;

final class ColorStateEvaluator
  implements TypeEvaluator
{
  static final int[][] STATE_SETS = {ButtonStateAnimator.pressedState, new int[0]};
  private static final ColorStateEvaluator INSTANCE = new ColorStateEvaluator();

  private ColorStateEvaluator()
  {
  }

  public static ColorStateEvaluator getInstance()
  {
    return INSTANCE;
  }

  // Interpolates each ARGB channel; red eases out, green eases in, alpha and blue are linear.
  private static int interpolateArgb(float percent, int startValue, int endValue)
  {
    int a = startValue >> 24 & 0xFF;
    int r = startValue >> 16 & 0xFF;
    int g = startValue >> 8 & 0xFF;
    int b = startValue & 0xFF;
    int na = endValue >> 24 & 0xFF;
    int nr = endValue >> 16 & 0xFF;
    int ng = endValue >> 8 & 0xFF;
    int nb = endValue & 0xFF;
    // Addition binds tighter than the shift, so each channel adds its scaled difference before
    // shifting. At percent 0.5 red moves 0.75 of the way, green 0.25, and alpha and blue 0.5.
    return (a + (int)((na - a) * percent) << 24 | r + (int)((nr - r) * (percent * percent * -1.0F + 2.0F * percent)) << 16 | g + (int)((ng - g) * (percent * percent)) << 8 | b + (int)((nb - b) * percent));
  }

  @Override
  public final Object evaluate(float percent, Object startValue, Object endValue)
  {
    Object resultValue;
    if ((startValue instanceof Integer))
    {
      int startInt = ((Integer)startValue).intValue();
      int endInt = ((Integer)endValue).intValue();
      resultValue = Integer.valueOf(interpolateArgb(percent, startInt, endInt));
    }
    else if ((startValue instanceof ColorStateList))
    {
      ColorStateList startStateList = (ColorStateList)startValue;
      int defaultColor = startStateList.getDefaultColor();
      // The pressed color falls back to the default when the list has no pressed entry. Both
      // tracks head to the same end color, so at percent 1 pressed and default match.
      int pressedColor = startStateList.getColorForState(ButtonStateAnimator.pressedState, defaultColor);
      // The end value must be an Integer here as in the branch above, or the cast throws
      // ClassCastException.
      int endInt = ((Integer)endValue).intValue();
      defaultColor = interpolateArgb(percent, defaultColor, endInt);
      pressedColor = interpolateArgb(percent, pressedColor, endInt);
      resultValue = new ColorStateList(STATE_SETS, new int[] { pressedColor, defaultColor });
    }
    else
    {
      // Any other start type yields 0, which is transparent black.
      resultValue = Integer.valueOf(0);
    }
    return resultValue;
  }
}
