/*
 * Implements the indicator callbacks for a VoipCallButtonGroup, toggling its arrow view and fading
 * whichever call button is not being dragged. Each arrow operation does nothing when the group has
 * no arrow view.
 */
package jp.quatenex.line.androig.freecall.view;

import android.view.View;

final class GroupIndicatorController
  implements GroupIndicatorListener
{
  final VoipCallButtonGroup group;

  GroupIndicatorController(VoipCallButtonGroup parent)
  {
    this.group = parent;
  }

  @Override
  public final void showIndicator()
  {
    if (this.group.arrowView != null)
      this.group.arrowView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void hideIndicator()
  {
    if (this.group.arrowView != null)
      this.group.arrowView.setVisibility(View.INVISIBLE);
  }

  @Override
  public final void hideAndStopIndicator()
  {
    if (this.group.arrowView != null) {
      this.group.arrowView.setVisibility(View.INVISIBLE);
      // The animation is stopped only when the arrow view also exists.
      if (this.group.arrowAnimation != null)
        this.group.arrowAnimation.stop();
    }
  }

  @Override
  public final void fadeOtherButton(VoipAnimateCallButton mover, float draggedRatio, float draggedCriterion)
  {
    // Any mover other than the accept button fades the accept button.
    VoipAnimateCallButton other = mover == this.group.acceptButton ? this.group.rejectButton : this.group.acceptButton;

    if (other != null) {
      float ratio = draggedRatio / draggedCriterion;
      // Alpha falls linearly from 1 at ratio 0 to 0 at ratio 0.8; half the criterion gives 0.375.
      // Past 0.8 the button stays fully transparent.
      if (ratio <= 0.8F)
        ratio = 1.0F + -1.25F * ratio;
      else {
        ratio = 0.0F;
      }
      other.setAlpha(ratio);
    }
  }
}
