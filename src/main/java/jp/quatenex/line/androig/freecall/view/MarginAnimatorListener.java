/*
 * Applies an animated integer margin to the fragment's myView. It writes the top or bottom margin
 * of the supplied layout params and reassigns them so the view lays out again. Non-Integer
 * animated values are ignored.
 */
package jp.quatenex.line.androig.freecall.view;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

final class MarginAnimatorListener
  implements ValueAnimator.AnimatorUpdateListener
{
  final VoipVideoFragment fragment;
  final int gravity;
  final FrameLayout.LayoutParams params;

  MarginAnimatorListener(VoipVideoFragment fragment, int gravity, FrameLayout.LayoutParams params)
  {
    this.fragment = fragment;
    this.gravity = gravity;
    this.params = params;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator)
  {
    Object value = animator.getAnimatedValue();

    if ((value instanceof Integer))
    {
      int margin = ((Integer)value).intValue();

      // 0x30 equals Gravity.TOP, so TOP updates topMargin. BOTTOM (0x50) masks to 0x10 and so
      // updates bottomMargin.
      if ((this.gravity & 0x30) == 48) {
        this.params.topMargin = margin;
      }
      else {
        this.params.bottomMargin = margin;
      }

      this.fragment.myView.setLayoutParams(this.params);
    }
  }
}
