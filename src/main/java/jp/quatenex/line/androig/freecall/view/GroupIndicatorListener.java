/*
 * Callbacks that show, hide or stop a drag indicator and fade the button not being dragged.
 */
package jp.quatenex.line.androig.freecall.view;

public abstract interface GroupIndicatorListener
{
  public abstract void showIndicator();

  public abstract void hideIndicator();

  public abstract void hideAndStopIndicator();

  public abstract void fadeOtherButton(VoipAnimateCallButton mover, float draggedRatio, float draggedCriterion);
}
